/*
 * Fetches a GCM registration token on the IntentService worker thread and reports it to the
 * backend. onHandleIntent gets the token for the configured sender id, passes it to registerToken,
 * and then stores it in default shared preferences under "gcm_token". registerToken sends the
 * token with platform, OS version and device id through UserAuthenticationApi. Only when that
 * request succeeds does it also save the token in SessionManager. Any exception while getting the
 * token is logged, and then nothing is stored.
 */
package com.pelteza.Pelteza.Gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;
import com.pelteza.Pelteza.R;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.UserAuthenticationInfo;

public class GcmRegistrationIntentService extends IntentService {

    SessionManager session;

    public GcmRegistrationIntentService() {
        // IntentService requires a worker thread name; an empty one is passed here.
        super("");
        MessageUtils.log("GcmRegistrationIntentService");

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        MessageUtils.log("GcmRegistrationIntentService onHandleIntent ");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String resultString;
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken is a blocking call, which is acceptable here because onHandleIntent runs
            // off the main thread.
            String token = instanceID.getToken(getString(R.string.gcm_sender_id), "GCM");

            MessageUtils.log("GCM Registration Token received");

            // registerToken only starts the server request, so the preference write below happens
            // whether or not the server later accepts the token.
            registerToken(token);

            resultString = "Registered Successfully";

            MessageUtils.log(resultString);
            sharedPreferences.edit().putString("gcm_token", token).apply();
        } catch (Exception e) {
            // Any failure from InstanceID or registerToken ends up here, skipping the preference
            // write.
            resultString = "Failed to complete token refresh " + e;
            MessageUtils.log(resultString);
        }

        MessageUtils.log("resultString is " + resultString);

    }


    private void registerToken(final String token) {
        // Tokens that ValidationUtils treats as null are not sent at all.
        if (!ValidationUtils.isNull(token)) {
            session = new SessionManager(this);
            new Request<>(this, new ApiRequest() {
                @Override
                public void apiRequest() throws ApiException {
                    UserAuthenticationInfo userAuthenticationInfo = new UserAuthenticationInfo();
                    userAuthenticationInfo.setPushToken(token);
                    userAuthenticationInfo.setPlatform("Android");
                    userAuthenticationInfo.setOSVersion(SystemUtils.getOsVersion());
                    userAuthenticationInfo.setDeviceID(SystemUtils.getDeviceId(GcmRegistrationIntentService.this.getApplicationContext()));

                    UserAuthenticationApi apiInstance = ApiUtils.initialize(GcmRegistrationIntentService.this, UserAuthenticationApi.class);
                    apiInstance.registerPushNotificationToken(userAuthenticationInfo);
                }

                @Override
                public void onResultSuccess() {
                    // The session keeps the token only after the server confirmed the
                    // registration, unlike the preference copy written in onHandleIntent.
                    session.saveGcmToken(token);
                }
            }
            ).execute();
        }
    }

}
