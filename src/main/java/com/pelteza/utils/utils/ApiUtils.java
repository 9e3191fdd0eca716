/*
 * Builds generated API client objects for calls to the server. getToken reads the signed-in user's
 * authentication token through SessionManager. initialize creates a client by reflection, adds
 * that token as the "token" header and sets the api_url string resource as the base path. Each
 * call makes a new client, so a token stored after login applies only to clients built afterwards.
 */
package com.pelteza.utils.utils;

import android.content.Context;

import com.pelteza.utils.R;
import com.pelteza.utils.SessionManager;

import io.swagger.client.model.UserInfo;

import java.lang.reflect.Method;

public class ApiUtils {

	public static final String KEY_TOKEN = "token";

    /**
     * Returns null when SessionManager has no user info; initialize then passes null as the header
     * value.
     */
    public static String getToken(Context context){
        String token = null;
        UserInfo userInfo = new SessionManager(context).getUserInfo();
        if(userInfo != null) { MessageUtils.log("token is " + userInfo.getAuthenticationToken());
            token = userInfo.getAuthenticationToken();
        }
        return token;
    }

    /**
     * api needs a no-argument constructor and its own addHeader(String, String) and
     * setBasePath(String) methods, because getDeclaredMethod does not search superclasses. A null
     * context returns null at once. Any reflection failure is printed, and the object made so far
     * is returned, which may be null or a client without its base path.
     */
    public static <T> T initialize(Context context, Class<T> api){
        MessageUtils.log("context is "+context);
        T object = null;
        if(context != null) {
            String API_URL = context.getString(R.string.api_url);

            try {
                object = api.newInstance();
                Class[] cArg = new Class[2];
                cArg[0] = String.class;
                cArg[1] = String.class;

                Method method = object.getClass().getDeclaredMethod("addHeader", cArg);
                // setAccessible lets invoke reach these methods even when they are not public.
                method.setAccessible(true);
                method.invoke(object, KEY_TOKEN, getToken(context));

                method = object.getClass().getDeclaredMethod("setBasePath", String.class);
                method.setAccessible(true);
                method.invoke(object, API_URL);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return object;
    }

}
