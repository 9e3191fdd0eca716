// Stands in for the Azure notifications handler (not served): keeps the push sender and handler class; no cloud here.
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public class NotificationsManager {
    static final String PREFS = "com.microsoft.windowsazure.notifications";

    /** Remembers which handler receives the pushes of senderId (real library: then registers with the push service). */
    public static void handleNotifications(Context context, String senderId,
            Class<? extends NotificationsHandler> notificationsHandlerClass) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("senderId", senderId)
                .putString("handlerClass", notificationsHandlerClass.getName())
                .apply();
    }
}
