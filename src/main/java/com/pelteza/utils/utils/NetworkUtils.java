/*
 * Checks connectivity and turns server error bodies into toasts. The constructor stores the system
 * ConnectivityManager, and the instance checks read it. handleApiException parses the exception
 * message as JSON and shows its "Message" field on the UI thread. The manager field is static, so
 * the most recently constructed instance decides which context supplied it.
 */
package com.pelteza.utils.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import io.swagger.client.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtils {
    private static ConnectivityManager manager;

    public NetworkUtils(Context context) {
        manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * A NetworkUtils must be constructed first. The result is true only when an active network
     * exists and reports itself both available and connected.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isAvailable() && info.isConnected());
    }

    /**
     * Below API 16 this always returns false, without asking the manager.
     */
    public boolean isNetworkMetered() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && manager.isActiveNetworkMetered());
    }

    /**
     * context must be an Activity to reach runOnUiThread. A message that is not JSON, or has no
     * "Message" key, is printed and nothing is shown. The expired-token text, compared in lower
     * case, is never shown as a toast.
     */
    public static void handleApiException(final Context context, final ApiException exception) {

        exception.printStackTrace();
        MessageUtils.write("Message is " + exception.getMessage());
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jObject = new JSONObject(exception.getMessage());
                    String msg = jObject.getString("Message");
                    if(!msg.toLowerCase().equals("authentication token is expired or not valid."))
                        MessageUtils.showToast(context, msg);
                    } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

}
