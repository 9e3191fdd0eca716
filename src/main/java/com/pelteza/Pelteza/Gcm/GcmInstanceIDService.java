/*
 * Starts GcmRegistrationIntentService again whenever the GCM registration token is refreshed, so
 * the new token gets fetched and sent to the server.
 */
package com.pelteza.Pelteza.Gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.pelteza.utils.utils.MessageUtils;

public class GcmInstanceIDService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        MessageUtils.log("Refreshing GCM Registration Token");

        // Start IntentService to register this application with GCM.
        Intent intent = new Intent(this, GcmRegistrationIntentService.class);
        startService(intent);
    }
}
