/*
 * Sets up push notifications from an Activity context. The constructor first registers
 * GcmNotificationHandler as the receiver for incoming messages under the configured sender id,
 * then immediately tries registration. Registration starts GcmRegistrationIntentService only after
 * Google Play Services is confirmed available. Otherwise it either shows the system's fix-it
 * dialog or, when the problem cannot be fixed, shows a toast and finishes the Activity.
 */
package com.pelteza.Pelteza.Gcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.pelteza.Pelteza.R;
import com.pelteza.utils.utils.MessageUtils;

public class Gcm {

    /**
     * Request code handed to the Play Services error dialog so the Activity can recognise its
     * result.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    Context context;

    public Gcm(Context context) {


        this.context = context;


        NotificationsManager.handleNotifications(context,
                context.getResources().getString(R.string.gcm_sender_id),
                GcmNotificationHandler.class);

        registerWithNotificationHubs();
    }

    /**
     * Register with Notification Hubs
     */
    public void registerWithNotificationHubs() {
        MessageUtils.log("Registering with Notification Hubs");
        //Check for Google Play Services APK first.
        if (checkPlayServices()) {
            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(context, GcmRegistrationIntentService.class);
            context.startService(intent);
        }
    }

    //check for Google Play service APK.
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // Both this branch and the finish() below cast context to Activity, so the class
                // needs an Activity context on this path.
                apiAvailability.getErrorDialog((Activity) context, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                MessageUtils.log("This device is not supported by Google Play Services.");

                MessageUtils.showToast(context,
                        "This device is not supported by Google Play Services.");


                ((Activity) context).finish();
            }
            // Either failure branch returns false, so the registration service is not started
            // until Play Services reports success on a later call.
            return false;
        }
        return true;
    }

}
