/*
 * Posts a feed entry from a background worker. The intent's extras fill a Feed model with text,
 * spaces parsed from JSON and a link preview URL. Any attached media files are uploaded to Azure
 * blob storage, and the returned blob URLs become the feed's images before callAPI sends it
 * through FeedsApi. Videos go through UploadBlobAzure, which splits the file into blocks and
 * commits them; images go through UploadImageToBlobStorage, which uploads each file whole. Each
 * upload task first asks FilesApi for an upload ticket whose SAS URL names the target blob. The
 * feedModel field is shared by every step, and progress is shown in one notification that each
 * update replaces.
 */
package com.pelteza.feeds;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.BlockEntry;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.FeedsApi;
import io.swagger.client31.api.FilesApi;
import io.swagger.client31.model.Feed;
import io.swagger.client31.model.Space;
import io.swagger.client31.model.Ticket;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * As an IntentService, onHandleIntent runs on one worker thread and handles one intent at a time,
 * so the blocking get() calls below wait off the main thread.
 */
public class FeedPostBackgroundService extends IntentService {
    /**
     * Extra keys callers must use. PARAM_FEED_POST_MEDIA_URI maps to an ArrayList of local file
     * paths, PARAM_FEED_POST_SPACES_LIST to a JSON array of Space objects, and PARAM_MEDIA_ISVIDEO
     * chooses the video path for those files.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public static final String PARAM_FEED_POST_TEXT = "feed_post_text";
    public static final String PARAM_FEED_POST_MEDIA_URI = "feed_post_media_uris";
    public static final String PARAM_FEED_POST_SPACES_LIST = "feed_post_spaces_list";
    public static final String PARAM_FEED_POST_LINK_PREVIEW_URL = "feed_post_preview_url";
    public static final String PARAM_MEDIA_ISVIDEO = "feed_is_media_video";
    /**
     * Built in onHandleIntent and read later by convertVideo, convertImages and callAPI. callAPI
     * calls getImages().size(), so the image list must be non-null by then; the setImages call in
     * onHandleIntent ensures this.
     */
    private Feed feedModel;

    public FeedPostBackgroundService() {
        super("FeedPostBackgroundService");
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A fresh model for each intent keeps a previous post's images and spaces out of
                // this one. Both lists start empty, so callAPI can log their sizes when no media
                // or spaces were given.
                feedModel = new Feed();
                feedModel.setImages(new ArrayList<String>());
                feedModel.setSpaces(new ArrayList<Space>());
                if (bundle.containsKey(PARAM_FEED_POST_TEXT)) {
                    feedModel.setContent(bundle.getString(PARAM_FEED_POST_TEXT));
                } else {
                    stopSelf();
                }
                if (bundle.containsKey(PARAM_FEED_POST_SPACES_LIST)) {
                    String listSerializedToJson = bundle.getString(PARAM_FEED_POST_SPACES_LIST);
                    // Gson parses the JSON into a Space array, and wrapping Arrays.asList in a new
                    // ArrayList gives a resizable list. For "[]" the spaces list ends up empty.
                    List<Space> spaceList = new ArrayList<>(Arrays.asList(new Gson().fromJson(listSerializedToJson, Space[].class)));
                    feedModel.setSpaces(spaceList);
                }
                // A missing preview URL is stored as an empty string, not null.
                feedModel.setUrl(bundle.getString(PARAM_FEED_POST_LINK_PREVIEW_URL, ""));
                // When media are present, the convert method calls callAPI itself once the uploads
                // finish. If the list under the key is null or empty, neither convert method posts
                // anything. getBoolean defaults to false, so a missing PARAM_MEDIA_ISVIDEO means
                // images.
                if (bundle.containsKey(PARAM_FEED_POST_MEDIA_URI)) {
                    if (bundle.getBoolean(PARAM_MEDIA_ISVIDEO)) {
                        convertVideo(bundle.getStringArrayList(PARAM_FEED_POST_MEDIA_URI));
                    } else {
                        convertImages(bundle.getStringArrayList(PARAM_FEED_POST_MEDIA_URI));
                    }
                } else {
                    callAPI();
                }
            }
        }
    }

    /**
     * Uploads each video path in turn, then posts the feed with only the blob URLs that came back
     * non-empty. If every upload fails, the feed is still posted, with an empty image list.
     */
    private void convertVideo(ArrayList<String> pathList) {
        if(pathList != null && pathList.size() != 0) {
            ArrayList<String> uploadedImagesList = new ArrayList<>();
            for (int i = 0; i < pathList.size(); i++) {
                try {
                    generateNotification(this, (float) ((i / pathList.size()) * 100));
                    // Each upload is waited for with get(), so media uploads run one at a time in
                    // list order. The resulting URLs keep the order of pathList.
                    // A failed upload returns "" and is left out, as when get() throws.
                    String blobUrl = new UploadBlobAzure(this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, pathList.get(i)).get();
                    if (!ValidationUtils.isNull(blobUrl)) {
                        uploadedImagesList.add(blobUrl);
                    }
                    MessageUtils.log("image url -> " + blobUrl);
                } catch (Exception e) {
                    MessageUtils.log("Crashed while uploading image(s).");
                    e.printStackTrace();
                }
            }
            feedModel.setImages(uploadedImagesList);
            callAPI();
        }
    }

    /**
     * The float loop counter makes i / pathList.size() floating-point division. For three images,
     * the notification shows 0, 33.3 and 66.7 percent before each upload, then 100 after the loop.
     * Unlike convertVideo, each returned string is added without an emptiness check. An upload
     * whose get() throws adds nothing to the list.
     */
    @SuppressWarnings("ThrowablePrintedToSystemOut")
    private void convertImages(ArrayList<String> pathList) {
        if(pathList != null && pathList.size() != 0) {
            ArrayList<String> uploadedImagesList = new ArrayList<>();
            for (float i = 0; i < pathList.size(); i++) {
                try {
                    MessageUtils.log("convertImages: ((i / pathList.size()) * 100) -> " +( (i / pathList.size()) * 100));
                    generateNotification(this, (i / pathList.size()) * 100);
                    uploadedImagesList.add(new UploadImageToBlobStorage(this).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, pathList.get((int) i)).get());
                    MessageUtils.log("image url -> " + uploadedImagesList.get(uploadedImagesList.size() - 1));
                } catch (Exception e) {
                    MessageUtils.log("Crashed while uploading image(s).");
                    e.printStackTrace();
                }
            }
            // Reaching 100 switches the notification to its finished text and tap action.
            generateNotification(this, 100);
            feedModel.setImages(uploadedImagesList);
            callAPI();
        }
    }

    /**
     * Builds a new notification on each call and always posts it under id 1, so each call replaces
     * the earlier progress notification instead of adding another. The progress update and notify
     * run on a new short-lived thread, so the caller does not wait for them.
     */
    private void generateNotification(final Context context, final double percentageDone) {
        final NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        final android.support.v4.app.NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder
                .setContentTitle("Uploading your post")
                .setCategory("social")
                .setTicker("Uploading your post")
                .setAutoCancel(true)
                .setContentText("We will notify you when your post is live.")
                .setSmallIcon(R.drawable.notification_icon);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The (int) cast truncates, so 66.7 draws as 66 on the bar, while the text below
                // rounds it to 67%.
                mBuilder.setProgress(100, (int) percentageDone, false);

                mBuilder.setContentText(String.format("%.0f%%", percentageDone) + " of media uploaded.");

                // At 100 or more, the progress bar is removed and tapping opens MainActivity.
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
                if ((int) percentageDone >= 100) {
                    PendingIntent resultPendingIntent =
                            PendingIntent.getActivity(
                                    context,
                                    0,
                                    new Intent(context, com.pelteza.Pelteza.MainActivity.class),
                                    PendingIntent.FLAG_UPDATE_CURRENT
                            );
                    mBuilder.setContentText("We're on it! It may take few seconds")
                            .setTicker("Posted Successfully")
                            .setContentIntent(resultPendingIntent)
                            .setProgress(0, 0, false);
                }
                mNotifyManager.notify(1, mBuilder.build());
            }
        }).start();
    }

    /**
     * Logs the model, then gives a Request an ApiRequest whose apiRequest sends feedModel through
     * FeedsApi.createFeed, and whose onResultSuccess shows a toast. apiRequest reads the feedModel
     * field when it runs, so the model must be complete before this is called.
     */
    public void callAPI() {
        MessageUtils.log("Content = " + feedModel.getContent());
        MessageUtils.log("Images = " + feedModel.getImages());
        MessageUtils.log("Images Size = " + feedModel.getImages().size());
        MessageUtils.log("Spaces = " + feedModel.getSpaces());
        MessageUtils.log("Link Preview = " + feedModel.getUrl());
        Request req = new Request(getApplicationContext(), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                FeedsApi feedsApi = ApiUtils.initialize(
                        FeedPostBackgroundService.this.getApplicationContext(),
                        FeedsApi.class
                );
                feedsApi.createFeed(feedModel);
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("Post Successfully created");
                MessageUtils.showToast(FeedPostBackgroundService.this, "Post Successfully created");
            }
        });
        req.execute();
    }

    /**
     * Uploads one video file as a block blob. onPreExecute requests a FeedVideo/mp4 upload ticket,
     * and doInBackground uploads the file in blocks to the ticket's SAS URL and returns the blob
     * URL, or an empty string on failure.
     */
    private class UploadBlobAzure extends AsyncTask<String, Float, String> {
        private final Context context;
        /**
         * Written by the ticket request's apiRequest and read by UploadBlocks for the SAS URL.
         * Each task instance holds its own ticket, so one ticket serves one upload.
         */
        private Ticket uploadTicket;

        UploadBlobAzure(Context _context) {
            context = _context;
        }

        @Override
        protected void onPreExecute() {
            requestUploadToken("FeedVideo", "mp4");
        }

        private void requestUploadToken(final String uploadType, final String uploadFormat) {
            Request req = new Request(context, new ApiRequest() {
                @Override
                public void apiRequest() throws ApiException {
                    FilesApi filesApi = ApiUtils.initialize(
                            FeedPostBackgroundService.this,
                            FilesApi.class
                    );
                    uploadTicket = filesApi.issueUploadTicket(uploadType, uploadFormat);
                }

                @Override
                public void onResultSuccess() {
                    MessageUtils.log("UploadToken received");
                }
            });
            req.execute();
        }

        @Override
        protected void onPostExecute(String blobUrl) {
            if (ValidationUtils.isNull(blobUrl)) {
                Toast.makeText(
                        context,
                        "Oops! something went wrong. Try again.",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // params[0] is a local file path, which UploadBlocks opens with FileInputStream.
            String URL = params[0];
            String s;
            try {
                s = UploadBlocks(URL);
            } catch (IOException | StorageException | URISyntaxException | InvalidKeyException e) {
                e.printStackTrace();
                // An empty string signals failure; onPostExecute and convertVideo treat it as one.
                s = "";
            }
            return s;
        }

        /**
         * Two integer divisions truncate, so 5,000,000 bytes gives 4 MB, not 4.77.
         */
        private int bytesToMb(long memory) {
            long memoryInKB = memory / 1024;
            long memoryInMB = memoryInKB / 1024;
            return (int) memoryInMB;
        }

        /**
         * Reads the file once, front to back, and sends each chunk as an uncommitted block under a
         * fixed-length id. It then commits the id list so the blob is assembled in upload order.
         * Every Exception raised inside is caught and turned into an empty string.
         */
        @SuppressWarnings({ "IntegerDivisionInFloatingPointContext", "ResultOfMethodCallIgnored" })
        String UploadBlocks(String URL) throws IOException, URISyntaxException, InvalidKeyException, StorageException {
            String s;
            try {
                //open the video and store it in the FileInputStream object
                FileInputStream fs = new FileInputStream(URL);

                //read the file size and the free memory
                File file = new File(URL);
                long bytesLeft = file.length();
                long length = bytesLeft;
                // Block size follows free heap. With more than 4 MB free, blocks are 4 MB;
                // otherwise they take the free MB count, at least 1. With about 3.5 MB free,
                // bytesToMb gives 3 and blocks are 3 MB; with under 1 MB free, Math.max keeps them
                // at 1 MB.
                long memoryNow = Runtime.getRuntime().freeMemory();

                //set the maximum size of block to upload
                int blockSize;

                // set the blockSize, the maximum size a block can be is 4mb.
                if (bytesToMb(memoryNow) > 4) {
                    blockSize = 1024 * 1024 * 4;
                    MessageUtils.log("blob size = 4MB");
                } else {
                    blockSize = (1024 * 1024) * Math.max(1, bytesToMb(memoryNow));
                    MessageUtils.log("blob size = " + bytesToMb(memoryNow) + "MB");
                }

                //calculate the number of blocks to be uploaded and start the block counter at 0
                int blocksCount = (int) ((float) length / (float) blockSize) + 1;
                // blocksCount only scales the progress percentage. A 10 MB file with 4 MB blocks
                // gives (int) 2.5 + 1 = 3, so progress reads 0, 33.3 and 66.7 percent before the
                // three uploads. idInt numbers the blocks from 0.
                int idInt = 0;

                String id;
                String temp = "";
                long bytesRead = 0;

                //create a blob object that references to the cloud
                CloudBlockBlob blob = new CloudBlockBlob(new URI(uploadTicket.getSASUrl()));
                blob.setStreamWriteSizeInBytes(blockSize);
                // One BlockEntry per uploaded block, in file order, which is the order
                // commitBlockList assembles them in.
                List<BlockEntry> blocks = new ArrayList<>();

                while (bytesLeft > 0) {
                    int readBytes;
                    // Full blocks are read until the tail: 10 MB with 4 MB blocks reads 4, 4, then
                    // 2 MB.
                    if (bytesLeft >= blockSize) {
                        readBytes = blockSize;
                    } else {
                        readBytes = (int) bytesLeft;
                    }

                    // Computed before this block is sent, so it counts only the blocks already
                    // finished.
                    Float pctDone = ((float) idInt / (float) blocksCount) * 100;

                    //generate the blockId, padding the block number so every id has the same length
                    if (idInt <= 9) {
                        // Five-digit padding covers ids 0 to 99999; for example, idInt 42 yields
                        // tempblobid00042.
                        temp = String.format("tempblobid0000" + idInt);
                    } else if (idInt >= 10 && idInt <= 99) {
                        temp = String.format("tempblobid000" + idInt);
                    } else if (idInt >= 100 && idInt <= 999) {
                        temp = String.format("tempblobid00" + idInt);
                    } else if (idInt >= 1000 && idInt <= 9999) {
                        temp = String.format("tempblobid0" + idInt);
                    } else if (idInt >= 10000 && idInt <= 99999) {
                        temp = String.format("tempblobid" + idInt);
                    }

                    generateNotification(context, pctDone);

                    // Base64 of the padded name. Every name has the same length, so every encoded
                    // id does too.
                    id = Base64.encodeToString(temp.getBytes(), Base64.NO_WRAP);
                    id = id.replace("\n", "");
                    id = id.toLowerCase();
                    MessageUtils.log("Base 64[" + temp + "] -> " + id);

                    BlockEntry blockEntry = new BlockEntry(id);

                    blocks.add(blockEntry);

                    // uploads the block under the base64 id; it is not committed until commitBlockList
                    blob.uploadBlock(id, fs, readBytes);
                    // When the loop ends, bytesRead equals length and bytesLeft is zero, as the
                    // log line after the loop records.
                    bytesRead += readBytes;
                    bytesLeft -= readBytes;
                    idInt++;

                }

                //closes the file input to the video
                fs.close();

                MessageUtils.log("CommitBlockList. BytesUploaded: " + bytesRead + "\t total bytes -> " + length + "\tBytes Left -> " + bytesLeft);

                // set the content type of the blob
                blob.getProperties().setContentType("video/mp4");
                // commits the blocks to the cloud. all uploaded block ids have to be in the blocks list.
                blob.commitBlockList(blocks);
                // Reached only after commitBlockList returns, so the finished notification follows
                // a committed blob.
                generateNotification(context, 100);

                MessageUtils.log("UploadBlocks: blob url -> " + blob.getUri().toString());
                s = blob.getUri().toString();
            } catch (StorageException storageException) {
                storageException.printStackTrace();
                MessageUtils.log("StorageException encountered: ");
                MessageUtils.log(storageException.getMessage());
                MessageUtils.log("HTTP Status code -> " + storageException.getHttpStatusCode());
                // Each catch returns the empty string that doInBackground's callers treat as
                // failure.
                s = "";
            } catch (IOException ex) {
                ex.printStackTrace();
                MessageUtils.log("IOException: " + ex);
                s = "";
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.log("Exception encountered: ");
                MessageUtils.log(e.getMessage());
                s = "";
            }
            return s;
        }
    }

    /**
     * Uploads one image file in a single call. onPreExecute asks for a FeedImage/jpg ticket, and
     * doInBackground writes the whole file to the ticket's SAS URL.
     */
    public class UploadImageToBlobStorage extends AsyncTask<String, Float, String> {
        private Ticket uploadTicket;
        private final Context context;

        UploadImageToBlobStorage(Context _context) {
            context = _context;
        }

        private void requestUploadToken(final String uploadType, final String uploadFormat) {
            Request req = new Request(context, new ApiRequest() {
                @Override
                public void apiRequest() throws ApiException {
                    FilesApi filesApi = ApiUtils.initialize(
                            FeedPostBackgroundService.this,
                            FilesApi.class
                    );
                    uploadTicket = filesApi.issueUploadTicket(uploadType, uploadFormat);
                }

                @Override
                public void onResultSuccess() {
                    MessageUtils.log("UploadToken received");
                }
            });
            req.execute();
        }

        @Override
        protected void onPreExecute() {
            requestUploadToken("FeedImage", "jpg");
        }

        @Override
        protected String doInBackground(String... params) {
            CloudBlockBlob blob = null;
            try {
                blob = new CloudBlockBlob(new URI(uploadTicket.getSASUrl()));
                blob.uploadFromFile(params[0]);
            } catch (StorageException | URISyntaxException | IOException e) {
                e.printStackTrace();
            }
            // An empty string comes back only when no blob object was built, for example when the
            // SAS URL is not a valid URI; otherwise the blob's URI is returned.
            return blob == null ? "" : blob.getUri().toString();
        }
    }
}
