/*
 * Crops an image file passed by path and writes the crop back over that same file. onCreate reads
 * the extras, configures the crop view and loads the bitmap. done crops and hands off to
 * saveOutput, which compresses to JPEG, sets the activity result and finishes. Discard and the Up
 * button end with RESULT_CANCELED, while the rotate menu item turns the image in place. saveUri is
 * derived from imagePath in onCreate and is the only place output goes.
 */
package com.pelteza.utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.utils.databinding.ImageCropBinding;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCrop extends AppCompatActivity {
    /**
     * Intent extra keys; IMAGE_PATH is read on input and echoed back on the result intent.
     */
    public static final String IMAGE_PATH = "image_path";
    public static final String OVAL_CROP = "oval_crop";
    public static final String FIXED_ASPECT = "fixed_aspect";
    CropImageView cropImageView;
    private String imagePath;
    private Uri saveUri = null;
    private Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageCropBinding binding = DataBindingUtil.setContentView(this, R.layout.image_crop);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Edit Photo");

        // Must run before the extras are applied, since they configure cropImageView.
        initViews();

        // getExtras() must be non-null, so callers have to pass at least IMAGE_PATH.
        imagePath = getIntent().getExtras().getString(IMAGE_PATH);
        if (getIntent().getExtras().getBoolean(OVAL_CROP, false)) {
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setCropShape(CropImageView.CropShape.OVAL);
        }

        if (getIntent().getExtras().getBoolean(FIXED_ASPECT, false)) {
            cropImageView.setFixedAspectRatio(true);
            // 5:5 is a 1:1 square; this is checked after OVAL_CROP, so with both flags set the
            // oval is also held square.
            cropImageView.setAspectRatio(5, 5);

        }

        // The output URI points at the input file, so a successful save overwrites the original
        // image.
        saveUri = getImageUri(imagePath);

        cropImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));

    }

    /**
     * Initialize views
     */
    private void initViews() {
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
    }

    public void done(View v) {
        saveOutput(cropImageView.getCroppedImage());
    }

    public void discard(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private Uri getImageUri(String path) {
        return Uri.fromFile(new File(path));
    }


    /**
     * Save the output as a JPEG file
     */
    private void saveOutput(Bitmap croppedImage) {
        if (croppedImage == null) {
            MessageUtils.log("No image to save");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        if (saveUri != null) {

            OutputStream outputStream = null;
            try {
                // The content resolver opens file URIs as well as content URIs; the stream is
                // closed in finally on every path.
                outputStream = getContentResolver().openOutputStream(saveUri);
                if (outputStream != null) {
                    // Quality 95 of 100; a failed write is handled like a failed open.
                    if (!croppedImage.compress(outputFormat, 95, outputStream)) {
                        throw new IOException("Cannot write image");
                    }
                }
            } catch (IOException ex) {
                MessageUtils.log("Cannot open file: " + saveUri + " " + ex);
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            } finally {
                closeSilently(outputStream);
            }

            Bundle extras = new Bundle();
            // The result intent's action is the saved URI string, and the original path travels as
            // the IMAGE_PATH extra.
            Intent intent = new Intent(saveUri.toString());

            intent.putExtras(extras);

            // send image path to picked data
            intent.putExtra(IMAGE_PATH, imagePath);

            setResult(Activity.RESULT_OK, intent);

        } else {
            // No result is set on this path before finishing.
            MessageUtils.log("not defined image url");
        }
        // Frees the bitmap's pixels; it must not be used after this.
        croppedImage.recycle();

        finish();
    }


    /**
     * Closes c if non-null and swallows anything close throws, so a failed close does not change
     * the save outcome.
     */
    public void closeSilently(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
            // do nothing
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_crop, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (id == R.id.action_rotate) {
            // Each tap rotates a further 90 degrees, e.g. four taps return the image to its start.
            cropImageView.rotateImage(90);
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

}
