/*
 * Receives content shared from other apps and forwards it to PostFeedActivity. Shared text goes
 * into the feed_message extra and shared stream Uris into the feed_images list.
 * ShareCompat.IntentReader reads the incoming intent. After logging what it received, the handler
 * starts the feed screen, reports RESULT_OK and closes, so it shows no screen of its own.
 */
package com.pelteza.Pelteza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;

import com.pelteza.feeds.PostFeedActivity;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareHandler extends Activity {
    private Intent mIntent;
    private ShareCompat.IntentReader mReader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the intent that started this activity.
        mReader = ShareCompat.IntentReader.from(this);
        if (!mReader.isShareIntent()) {
            finish();
        }
        String type = mReader.getType();
        if (ValidationUtils.isNull(type)) {
            finish();
        }

        mIntent = new Intent(this, PostFeedActivity.class);
        if (!ValidationUtils.isNull(String.valueOf(mReader.getText()))) {
            mIntent.putExtra("feed_message", mReader.getText().toString());
        }

        List<Uri> images = new ArrayList<>();
        if (mReader.getStreamCount() > 0) {

            // Each pass builds a new IntentReader and takes stream i; with three shared images,
            // indices 0, 1 and 2 give a three-item list.
            for (int i = 0; i < mReader.getStreamCount(); i++) {
                Uri uri = ShareCompat.IntentReader.from(this).getStream(i);
                images.add(uri);
            }
            // The raw ArrayList cast lets the List<Uri> pass as the ArrayList that
            // putParcelableArrayListExtra takes; the extra is added only when at least one stream
            // exists.
            mIntent.putParcelableArrayListExtra("feed_images", (ArrayList) images);
        }


        // Diagnostic logging of the sender and of each field of the share.
        MessageUtils.log("onCreate: getCallingPackage: " + mReader.getCallingPackage());
        MessageUtils.log("onCreate: getCallingActivity: " + mReader.getCallingActivity());
        MessageUtils.log("onCreate: getCallingApplicationLabel: " + mReader.getCallingApplicationLabel());
        MessageUtils.log("onCreate: Type: " + mReader.getType());
        MessageUtils.log("onCreate: Text: " + mReader.getText());
        MessageUtils.log("onCreate: getHtmlText: " + mReader.getHtmlText());
        MessageUtils.log("onCreate: getSubject: " + mReader.getSubject());
        MessageUtils.log("onCreate: getEmailBcc: " + Arrays.toString(mReader.getEmailBcc()));
        MessageUtils.log("onCreate: getEmailTo: " + Arrays.toString(mReader.getEmailTo()));
        MessageUtils.log("onCreate: getStreamCount: " + mReader.getStreamCount());
        MessageUtils.log("onCreate: getStream: " + mReader.getStream());

        startActivityForResult(mIntent, RESULT_OK);
        // The result is set for the sharing app before this activity closes.
        setResult(RESULT_OK);
        finish();
        super.onCreate(savedInstanceState);
    }
}
