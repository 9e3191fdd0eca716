/*
 * Wraps Glide image loading and related image tasks. It loads images into an ImageView plain,
 * blurred or circular, encodes bitmaps as JPEG bytes or Base64 text, and opens the ImageEnlarge
 * screen with a JSON list of URLs. It also fetches a bitmap with blocking, saves bitmaps to the
 * media store, and shows an animated image on tap. The view loads finish asynchronously, while
 * getBitmapFromUrl waits for its result through the static bitmapImage field.
 */
package com.pelteza.utils.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.transcode.BitmapToGlideDrawableTranscoder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.pelteza.utils.BlurImage;
import com.pelteza.utils.ImageEnlarge;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {


    /**
     * A null or empty URL starts no load, so the view keeps its current image.
     */
    public static void load(Context context, String imageUrl, ImageView view) {
        if (!ValidationUtils.isNull(imageUrl))
            Glide.with(context)
                    .load(imageUrl)
                    .crossFade()
                    .into(view);
    }

    /**
     * The bitmap is downscaled to 200x100 and center-cropped, then blurred with radius 100. The
     * blurred copy replaces whatever the view showed.
     */
    public static void loadBlur(Context context, String imageUrl, ImageView view) {
        if (!ValidationUtils.isNull(imageUrl))
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .override(200,100)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(view) {

                        // Overriding setResource makes the view show the blurred bitmap instead of
                        // the raw download.
                        @Override
                        protected void setResource(Bitmap resource) {
                            BlurImage mBlurImage = new BlurImage();
                            view.setImageBitmap(mBlurImage.fastblur(resource, 100));
                        }

            });
    }

    /**
     * There is no empty-URL check here, so the URL goes straight to Glide. The decoded bitmap is
     * wrapped in a circular RoundedBitmapDrawable.
     */
    public static void loadRound(final Context context, String imageUrl, final ImageView view) {
        Glide.with(context) // replace with 'this' if it's in activity
                .load(imageUrl)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        view.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * The Uri overload loads the image as a bitmap, without the crossfade or cropping used by the
     * other loaders.
     */
    public static void load(Context context, Uri imageUrl, final ImageView view) {
        Glide.with(context) // replace with 'this' if it's in activity
                .load(imageUrl)
                .asBitmap()
                .into(view);
    }

    public static String encodeToString(Bitmap image) {
        // Returns null for a null bitmap; otherwise it returns Base64 of the JPEG bytes. NO_WRAP
        // keeps the text free of line breaks.
        return image != null? Base64.encodeToString(encodeByteArray(image), Base64.NO_WRAP):null;
    }

    public static byte[] encodeByteArray(Bitmap image) {
        byte[] byteArray = null;
        if (image != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bitmap is compressed at quality 80 of 100. JPEG stores no alpha, so transparent
            // areas are not kept.
            image.compress(Bitmap.CompressFormat.JPEG, 80, out);
            byteArray = out.toByteArray();
        }
        return byteArray;
    }


    /**
     * The single-image form puts the URL in a one-item list and opens that list at position 0.
     */
    public static void enlargeImage(Context context, String url) {
        List<String> images = new ArrayList<>();
        images.add(url);
        enlargeImage(context, images, 0);
    }

    public static void enlargeImage(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, ImageEnlarge.class);
        // The list travels as a JSON array string under "image" and the start index under
        // "position", so the receiving screen must read these same keys.
        intent.putExtra("image", new Gson().toJson(images));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Holds the most recent result of getBitmapFromUrl.
     */
    static Bitmap bitmapImage = null;

    /**
     * Blocks the calling thread: execute().get() waits for doInBackground, which in turn waits on
     * Glide's 100x100 request. The result is null when either step fails.
     */
    public static Bitmap getBitmapFromUrl(Context context, final String url) {

        // The field is reset here so a failed fetch returns null rather than an earlier bitmap.
        bitmapImage = null;
        try {

            AsyncTask<Void, Void, Bitmap> asyncTask = new AsyncTask<Void, Void, Bitmap>() {
                @Override
                protected Bitmap doInBackground(Void... params) {
                    try {
                        bitmapImage = Glide.
                                with(context)
                                .load(url)
                                .asBitmap()
                                .into(100, 100)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmapImage;
                }
            };

            bitmapImage = asyncTask.execute().get();

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.log("returning  bmp" + bitmapImage);
        }

        return bitmapImage;
    }

    /**
     * Saves the bitmap into the shared media store and returns its URI.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        // insertImage returns null when the insert fails, which gives a null Uri. The stored title
        // is "Title" and the description is null.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path != null ? Uri.parse(path) : null;
    }


    /**
     * Puts a still frame into imageView right away. A tap on gifpreview reloads the same URI as an
     * animated drawable, using the still frame as its thumbnail, and hides the overlay.
     */
    public static void showGif(final Context mContext, String URL, final ImageView imageView, final ImageView gifpreview){
        final Uri uri = Uri.parse(URL);
        // asBitmap decodes only one frame. Transcoding that frame to GlideDrawable lets this
        // request serve as the thumbnail of the animated load below.
        final BitmapRequestBuilder<Uri, GlideDrawable> thumbRequest = Glide
                .with(mContext)
                .load(uri)
                .asBitmap()
                .transcode(new BitmapToGlideDrawableTranscoder(mContext), GlideDrawable.class)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter();
        thumbRequest.into(imageView);

        gifpreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without asBitmap, Glide decodes the whole animation. dontAnimate swaps out the
                // thumbnail with no crossfade, and SOURCE caches the original data.
                Glide
                        .with(mContext)
                        .load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .thumbnail(thumbRequest)
                        .dontAnimate()
                        .into(imageView);
                // INVISIBLE rather than GONE keeps the overlay's layout space.
                gifpreview.setVisibility(View.INVISIBLE);
            }
        });
    }
}
