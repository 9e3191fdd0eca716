// Stands in for ExoMedia (com.devbrackets.android:exomedia, not served): told when the media is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
