// Stands in for Crashlytics (com.crashlytics.sdk.android, not served): keeps the user attached to crash reports.
package com.crashlytics.android;

public class Crashlytics {
    private static String userIdentifier, userEmail, userName;

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }
}
