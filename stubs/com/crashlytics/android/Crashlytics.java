// Stands in for Crashlytics (com.crashlytics.sdk.android, not served): keeps the user attached to crash reports.
package com.crashlytics.android;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static String userIdentifier, userEmail, userName;

    /** As the library: usable only after Fabric.with(context, new Crashlytics()). */
    private static void checkInitialized() {
        if (!Fabric.isInitialized()) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
    }

    /**
     * Only kept in a field here; Crashlytics attaches these to crash reports.
     */
    public static synchronized void setUserIdentifier(String identifier) {
        checkInitialized();
        userIdentifier = identifier;
    }

    public static synchronized void setUserEmail(String email) {
        checkInitialized();
        userEmail = email;
    }

    public static synchronized void setUserName(String name) {
        checkInitialized();
        userName = name;
    }
}
