/*
 * Lets a user take or pick a photo, optionally crop it, show it in an ImageView and upload it to
 * Azure blob storage. Constructors call initialize, which chooses the temp file and then either
 * opens the requested source or shows a chooser dialog; each source is launched with
 * startActivityForResult, so context must be an Activity. The host Activity must forward its
 * results to onActivityResult, which brings the image into fileTemp, optionally routes it through
 * ImageCrop, and finally calls setupImage. setupImage fills IMAGE and BITMAP_IMAGE, which
 * getIMAGE, getBITMAPIMAGE and uploadImageToBlobStorage read afterwards.
 */
package com.pelteza.utils.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.ImageCrop;
import com.pelteza.utils.InternalStorageContentProvider;
import com.pelteza.utils.R;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.RequestCodeUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.FilesApi;
import io.swagger.client31.model.Ticket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

public class Camera {
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_PLAIN = 2;
    /**
     * OPTION_CHOOSE is negative, so initialize shows the chooser; non-negative values go straight
     * to open, which treats 0 as camera and anything else as gallery.
     */
    public static final int OPTION_CHOOSE = -1;
    public static final int OPTION_CAMERA = 0;
    public static final int OPTION_GALLERY = 1;
    /**
     * Static, so one name is shared by every Camera; initialize reads it only when building
     * fileTemp.
     */
    public static String TEMP_PHOTO_FILE_NAME = "temp_photo";
    Context context;
    ImageView imageView;
    int type, option = OPTION_CHOOSE;
    Boolean cropImage = true;
    /**
     * Both are filled only by setupImage; IMAGE is reset to null by each initialize, so null means
     * no image has been set up yet.
     */
    Bitmap BITMAP_IMAGE;
    String IMAGE = null;
    /**
     * Single working file shared by the camera output, the gallery copy, the cropper input and,
     * through IMAGE, the upload.
     */
    private File fileTemp;

    /**
     * Sets no context and does not call initialize; the getters and setters work, but any dialog
     * or activity launch needs a context.
     */
    public Camera() {
    }

    /**
     * Uses TYPE_PLAIN and leaves option at OPTION_CHOOSE, so the chooser dialog opens at once.
     */
    public Camera(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        this.type = TYPE_PLAIN;
        initialize();
    }

    /**
     * Opens the given source directly with no ImageView, so nothing is displayed; type stays 0,
     * which is neither TYPE_ROUND nor TYPE_PLAIN, so the cropper gets no shape extra.
     */
    public Camera(Context context, int option) {
        this.context = context;
        this.option = option;
        initialize();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; it closes neither stream, which the caller
     * does.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    public void setCropImage(Boolean cropImage) {
        this.cropImage = cropImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTempPhotoFileName() {
        return TEMP_PHOTO_FILE_NAME + ".jpg";
    }

    /**
     * Changes the static name, so it affects fileTemp of every Camera initialized later, not of
     * those already built.
     */
    public void setTempPhotoFileName(String TEMP_PHOTO_FILE_NAME) {
        Camera.TEMP_PHOTO_FILE_NAME = TEMP_PHOTO_FILE_NAME;
    }

    public void initialize() {
        IMAGE = null;
        // With mounted external storage the file gets the bare name at the storage root; otherwise
        // getTempPhotoFileName adds .jpg inside the app files directory, e.g. temp_photo versus
        // temp_photo.jpg.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            fileTemp = new File(Environment.getExternalStorageDirectory(),
                    Camera.TEMP_PHOTO_FILE_NAME);
        } else {
            fileTemp = new File(context.getFilesDir(), getTempPhotoFileName());
        }
        if (option >= 0) {
            open(option);
        } else {
            showAlertOptions();
        }
    }

    /**
     * Each item's index from R.array.choose_image goes to open, so index 0 is the camera and any
     * other index the gallery; Cancel only dismisses, leaving IMAGE null.
     */
    public void showAlertOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("")
                .setItems(R.array.choose_image, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MessageUtils.log("which is" + which);
                        open(which);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Any value other than OPTION_CAMERA opens the gallery, e.g. OPTION_GALLERY (1) or any further
     * dialog index.
     */
    private void open(int which) {
        if (which == OPTION_CAMERA) {
            openCamera();
        } else {
            openAlbum();
        }
    }

    private void openCamera() {
        Uri mImageCaptureUri;
        String state = Environment.getExternalStorageState();
        // With external storage the camera writes straight into fileTemp, which is why the capture
        // result needs no copy step.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mImageCaptureUri = Uri.fromFile(fileTemp);
        } else {
            // No external storage: let the camera write through the internal content provider
            mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
        }
        // The result returns under CAPTURE_IMAGE through the host's call to onActivityResult.
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                mImageCaptureUri);
        intent.putExtra("return-data", true);
        ((Activity) context).startActivityForResult(intent, RequestCodeUtils.CAPTURE_IMAGE);
    }

    /**
     * The picker returns a content Uri in the result Intent, which onActivityResult copies into
     * fileTemp under SELECT_PHOTO.
     */
    private void openAlbum() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        ((Activity) context).startActivityForResult(photoPickerIntent, RequestCodeUtils.SELECT_PHOTO);
    }

    /**
     * The host Activity must call this with its own results; non-OK results and unknown request
     * codes are ignored, leaving the current state untouched.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                 final Intent data) {
        MessageUtils.log("RESULT_OK is " + Activity.RESULT_OK);
        if (resultCode != Activity.RESULT_OK) {
            MessageUtils.log("inside resultCode != RESULT_OK");
            return;
        }

        switch (requestCode) {
            case RequestCodeUtils.SELECT_PHOTO:
                try {
                    MessageUtils.log("data.getData() is " + data.getData());
                    // Copying the picked content into fileTemp lets cropping and setupImage work
                    // from one file path whatever the source.
                    InputStream inputStream = context.getContentResolver().openInputStream(data.getData());
                    FileOutputStream fileOutputStream = new FileOutputStream(fileTemp);
                    copyStream(inputStream, fileOutputStream);
                    fileOutputStream.close();
                    inputStream.close();
                    if (cropImage) {
                        startCropImage();
                    } else {
                        setupImage();
                    }
                } catch (Exception e) {
                    MessageUtils.log("Error while creating temp file" + e);
                }
                break;

            case RequestCodeUtils.CAPTURE_IMAGE:
                MessageUtils.log("Inside capture Image");
                // The camera already wrote fileTemp through EXTRA_OUTPUT, so the image goes
                // straight to cropping or display.
                if (cropImage) {
                    startCropImage();
                } else {
                    setupImage();
                }
                break;

            case RequestCodeUtils.CROP_IMAGE:
                // The returned path only gates the call; setupImage reads fileTemp, not this path.
                String path = data.getStringExtra("image_path");
                MessageUtils.log("path is " + path);
                if (path != null) {
                    setupImage();
                }
                break;
        }
    }

    /**
     * Display happens only when an ImageView was given: TYPE_PLAIN is shown as is and any other
     * type as a circle.
     */
    private void setupImage() {
        if (fileTemp != null) {
            BITMAP_IMAGE = BitmapFactory.decodeFile(fileTemp.getPath());
            IMAGE = fileTemp.getPath();
            MessageUtils.log("setupImage IMAGE is " + IMAGE);
            if (imageView != null) {
                if (type == TYPE_PLAIN) {
                    displayPlainImage(BITMAP_IMAGE, IMAGE);
                } else {
                    displayRoundImage(BITMAP_IMAGE, IMAGE);
                }
            }
        }
    }

    /**
     * Asks ImageCrop for an oval crop for TYPE_ROUND or a fixed aspect for TYPE_PLAIN; any other
     * type sends neither extra. The result arrives under CROP_IMAGE.
     */
    private void startCropImage() {
        MessageUtils.log("fileTemp.getPath() is" + fileTemp);
        Intent intent = new Intent(context, ImageCrop.class);
        intent.putExtra("image_path", fileTemp.getPath());
        if (type == TYPE_ROUND) {
            intent.putExtra("oval_crop", true);
        } else if (type == TYPE_PLAIN) {
            intent.putExtra("fixed_aspect", true);
        }
        ((Activity) context).startActivityForResult(intent, RequestCodeUtils.CROP_IMAGE);
    }

    public String getIMAGE() {
        MessageUtils.log("IMAGE is " + IMAGE);
        return IMAGE;
    }

    public Bitmap getBITMAPIMAGE() {
        return BITMAP_IMAGE;
    }

    private void displayPlainImage(Bitmap bitmap, String IMAGE) {
        imageView.setImageBitmap(bitmap);
        // Tagging the view with the file path lets callers read the path back from the ImageView.
        imageView.setTag(IMAGE);
    }

    /**
     * Unlike the plain display, this sets no tag on the view.
     */
    private void displayRoundImage(Bitmap bitmap, String IMAGE) {
        MessageUtils.log("bitmap is " + bitmap);
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    /**
     * Blocks the calling thread on get() until both the ticket request and the upload finish; any
     * exception yields null, otherwise the uploaded blob's URI. type is passed on as the ticket's
     * first argument.
     */
    public String uploadImageToBlobStorage(String type) {
        String url;
        try {
            UploadImageToBlobStorage uploadImageToBlobStorage = new UploadImageToBlobStorage(type);
            url = uploadImageToBlobStorage.execute().get();
        } catch (Exception e) {
            e.printStackTrace();
            url = null;
        }
        return url;
    }

    /**
     * Fetches an upload ticket before the background step, then uploads the file at IMAGE to the
     * ticket's SAS URL.
     */
    public class UploadImageToBlobStorage extends AsyncTask<String, Float, String> {

        String type;
        /**
         * Filled by the ticket request in onPreExecute; it stays null if that request fails.
         */
        Ticket ticket = null;
        String fileExtension = "jpg";

        public UploadImageToBlobStorage(String type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the thread that called execute and waits on get(), so ticket is set before
            // doInBackground starts; errors are only printed.
            try {
                Request request = new Request(context, new ApiRequest() {
                    @Override
                    public void apiRequest() throws ApiException {
                        FilesApi apiInstance = ApiUtils.initialize(context, FilesApi.class);
                        ticket = apiInstance.issueUploadTicket(type, fileExtension);
                    }

                    @Override
                    public void onResultSuccess() {
                        MessageUtils.log("uploadTicket is " + ticket);
                    }
                });
                request.execute().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The SAS URL carries its own access grant, so the blob client needs no separate
                // credentials; a null ticket throws here and the method returns null.
                URI u = new URI(ticket.getSASUrl());
                CloudBlockBlob blob = new CloudBlockBlob(u);
                blob.uploadFromFile(IMAGE);
                MessageUtils.log("blob.getUri() " + blob.getUri());
                return blob.getUri().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
