/*
 * Keeps the login session and cached user objects in a private SharedPreferences file. Objects are
 * stored as Gson JSON strings through saveObject and read back with fromJson, so a getter returns
 * null when its key was never written. Every write commits synchronously through one shared
 * editor. logoutUser clears every key and opens the login screen in a new task.
 */
package com.pelteza.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Achievement;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserInfo;

import java.lang.reflect.Type;

public class SessionManager {

    // Sharedpref file name
    private static final String PREF_NAME = "pelteza";

    // Shared Preferences reference
    SharedPreferences pref;
    Context context;
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String IS_LOGIN = "logged_in";

    private static final String IS_EULA_ACCEPTED = "eula_accepted";

    private static final String KEY_GCM_TOKEN = "gcm_token";
    public static final String KEY_PROFILE = "profile";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_USER_NAME = "username";
    public static final String KEY_ACHIEVEMENT = "achievement";

    /**
     * One editor obtained in the constructor is reused by every write method.
     */
    SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Marks the session logged in, stores the username and user info, and removes any stored push
     * token, since a null string removes the key.
     */
    public void createLoginSession(String username, UserInfo userInfo) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_USER_NAME, username);
        saveObject(KEY_USER_INFO, userInfo);
        editor.putString(KEY_GCM_TOKEN, null);
        editor.commit();
    }

    public void updateUserInfo(UserInfo userInfo) {
        saveObject(KEY_USER_INFO, userInfo);
        editor.commit();
    }

    public void eulaAccepted() {
        editor.putBoolean(IS_EULA_ACCEPTED, true);
        editor.commit();
    }

    public void saveGcmToken(String token) {
        editor.putString(KEY_GCM_TOKEN, token);
        editor.commit();
    }

    public void saveProfile(Profile profile) {
        saveObject(KEY_PROFILE, profile);
        editor.commit();
    }

    public void saveAchievement(Achievement achievement) {
        saveObject(KEY_ACHIEVEMENT, achievement);
        editor.commit();
    }

    /**
     * Commits on its own, so it can be used without a separate commit.
     */
    public void saveObject(String KEY, Object obj) {
        Gson gson = new Gson();
        editor.putString(KEY, gson.toJson(obj));
        editor.commit();
    }

    public UserInfo getUserInfo() {
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(pref.getString(KEY_USER_INFO, null), UserInfo
                .class);
        return userInfo;
    }

    public String getUsername() {
        String username = pref.getString(KEY_USER_NAME, null);
        return username;
    }

    public Profile getProfile() {
        Gson gson = new Gson();
        Profile profile = gson.fromJson(pref.getString(KEY_PROFILE, null), Profile.class);
        return profile;
    }

    public Achievement getAchievement() {
        Gson gson = new Gson();
        Achievement achievement = gson.fromJson(pref.getString(KEY_ACHIEVEMENT, null), Achievement
                .class);
        return achievement;
    }

    /**
     * Defaults to false until eulaAccepted has been called.
     */
    public boolean isEulaAccepted() {
        return pref.getBoolean(IS_EULA_ACCEPTED, false);
    }

    public String getGcmToken() {
        String token = pref.getString(KEY_GCM_TOKEN, null);
        return token;
    }

    /**
     * Defaults to false until createLoginSession has run.
     */
    public boolean isLoggedIn() {
        MessageUtils.write("isLoggedIn() is " + pref.getBoolean(IS_LOGIN, false));
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void logoutUser() {
        // clear removes every key in this file, the EULA flag and push token included.
        editor.clear();
        editor.commit();

        // After logout redirect user to Login Activity
        Intent i = new Intent(IntentUtils.LOGIN_ACTIVITY(context));
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent ends up with NEW_TASK and CLEAR_TASK, so login opens in a fresh task with
        // earlier activities removed; NEW_TASK also lets a non-activity context start it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    /**
     * Reads a stored JSON object by key into a plain class; returns null if the key is missing.
     */
    public Object getObject(String KEY, Class clazz) {
        Gson gson = new Gson();
        Object obj = gson
                .fromJson(pref.getString(KEY, null), clazz);
        return obj;
    }

    /**
     * Overload taking a Type, for generic targets such as a list built with a TypeToken.
     */
    public Object getObject(String KEY, Type type) {
        Gson gson = new Gson();
        Object obj = gson
                .fromJson(pref.getString(KEY, null), type);
        return obj;
    }

}
