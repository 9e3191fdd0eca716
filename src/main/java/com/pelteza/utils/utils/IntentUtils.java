/*
 * Builds navigation and logout actions from the app's package name. Activity actions have the form
 * "<package>.LoginActivity" or "<package>.MainActivity". logout sends the push token and the
 * platform to the server through Request before it clears the local session. log only writes
 * diagnostic lines.
 */
package com.pelteza.utils.utils;

import android.content.Context;
import android.content.Intent;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;

import io.swagger.client.ApiException;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.UserAuthenticationInfo;

public class IntentUtils {


    public static void log(Context context) {
        MessageUtils.log(" context.getPackageName()" + context.getPackageName());
        MessageUtils.log(" BuildConfig.APPLICATION_ID IntentUtils is com.pelteza.utils");
    }

    public static String LOGIN_ACTIVITY(Context context) {
        return context.getPackageName() + ".LoginActivity";
    }

    /** MAIN **/
    public static final String PARAM_TO = "to";

    /**
     * Starts the activity registered for the action "<package>.MainActivity" and passes the
     * destination under "to". For example, the package com.example gives the action
     * com.example.MainActivity.
     */
    public static void openNav(Context context, String nav) {
        Intent intent = new Intent(context.getPackageName() + ".MainActivity");
        intent.putExtra(PARAM_TO, nav);
        context.startActivity(intent);
    }

    /* Authentication */
    public static void logout(final Context context){
        final SessionManager session = new SessionManager(context);
        new Request<>(context, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                UserAuthenticationInfo authenticationInfo = new UserAuthenticationInfo();
                authenticationInfo.setPushToken(session.getGcmToken());
                authenticationInfo.setPlatform("Android");

                UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(context, UserAuthenticationApi.class);
                userAuthenticationApi.logout(authenticationInfo);

            }

            @Override
            public void onResultSuccess() {
                session.logoutUser();
            }
        }).execute();
    }
}
