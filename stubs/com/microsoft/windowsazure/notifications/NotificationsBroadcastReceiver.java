// Stands in for the Azure notifications handler's push receiver (not served): hands each push's extras to the registered handler.
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationsBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String handler = context.getSharedPreferences(NotificationsManager.PREFS, Context.MODE_PRIVATE).getString("handlerClass", null);
        if (handler == null) return;
        try {
            ((NotificationsHandler) Class.forName(handler).newInstance()).onReceive(context, intent.getExtras());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the push handler " + handler, e);
        }
    }
}
