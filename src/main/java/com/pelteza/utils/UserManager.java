/*
 * Static helpers that read cached session values through a new SessionManager on each call, open
 * the profile screen, and check per-user feature flags.
 */
package com.pelteza.utils;

import android.content.Context;
import android.content.Intent;

import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.model.Achievement;
import io.swagger.client.model.Feature;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserInfo;

import java.util.List;

public class UserManager {

    public static UserInfo getUserInfo(Context context) {
        SessionManager manager = new SessionManager(context);
        return manager.getUserInfo();
    }

    /**
     * Reads the admin flag from the stored user info; getIsManager does the same for the manager
     * flag.
     */
    public static Boolean getIsAdmin(Context context) {
        SessionManager manager = new SessionManager(context);
        return manager.getUserInfo().getIsAdmin();
    }

    public static Boolean getIsManager(Context context) {
        SessionManager manager = new SessionManager(context);
        return manager.getUserInfo().getIsManager();
    }

    public static Profile getProfile(Context context) {
        SessionManager manager = new SessionManager(context);
        return manager.getProfile();
    }

    public static String getUserName(Context context) {
        SessionManager manager = new SessionManager(context);
        return manager.getUsername();
    }

    public static Achievement getAchievement(Context context) {
        SessionManager manager = new SessionManager(context);
        return manager.getAchievement();
    }

    /**
     * The username travels to ProfileInfoActivity under the "username" extra.
     */
    public static void openProfile(Context context, String userName) {
        MessageUtils.log("userName is " + userName);
        Intent intent = new Intent(context, ProfileInfoActivity.class);
        intent.putExtra("username", userName);
        context.startActivity(intent);
    }

    /**
     * Returns the enabled flag of the first feature whose name matches ignoring case; a blank
     * name, an empty or missing feature list, or no match all give true. Example: features [Chat:
     * false] with "chat" gives false, with "Video" gives true.
     */
    public static boolean getIsFeatureEnable(Context context, String featureName) {
        if (!ValidationUtils.isNull(featureName)) {
            List<Feature> featureList = getUserInfo(context).getFeatures();
            if (featureList != null && featureList.size() > 0) {
                for (Feature feature : featureList) {
                    if (feature.getName().equalsIgnoreCase(featureName)) {
                        MessageUtils.log("isFeatureEnable feature " + featureName + " " +
                                feature.getIsEnabled());
                        return feature.getIsEnabled();
                    }
                }
            }
        }
        return true;
    }

}
