/*
 * Static helpers that send text to logcat under one shared tag at debug, info or warning level, or
 * show it to the user as a toast or snackbar.
 */
package com.pelteza.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.widget.Toast;

public class MessageUtils {

    private static final String TAG = "Pelteza";

    public static void log(String message) {
        // String.valueOf lets a null message be logged as the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void write(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void writeLog(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void showToast(Context context, String message) {
        // A null message becomes empty text, so the toast is still shown rather than failing.
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message at the bottom of the activity's content; a context that is not an
     * Activity gets a toast instead.
     */
    public static void showSnackbar(Context context, String message) {
        if (context instanceof Activity) {
            Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        } else {
            showToast(context, message);
        }
    }
}
