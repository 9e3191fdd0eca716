/*
 * Plays the video whose address comes in the intent's "URL" extra in an EMVideoView. onCreate only
 * loads the URI; playback starts in onPrepared once the player reports it is ready.
 */
package com.pelteza.feeds.Utilities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.pelteza.feeds.R;
import com.pelteza.utils.utils.MessageUtils;

public class VideoPlayerActivity extends AppCompatActivity implements OnPreparedListener {

    private EMVideoView emVideoView;
    private String VIDEO_URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        VIDEO_URL = getIntent().getExtras().getString("URL");
        setupVideoView();
    }

    private void setupVideoView() {
        MessageUtils.log("VIDEO_URL = " + VIDEO_URL);
        emVideoView = (EMVideoView) findViewById(R.id.player);
        emVideoView.setOnPreparedListener(this);
        // The prepared listener is set before the URI, so it is already in place when loading
        // begins.
        emVideoView.setVideoURI(Uri.parse(VIDEO_URL));
    }

    @Override
    public void onPrepared() {
        emVideoView.start();
    }
}
