// Stands in for the Azure notifications handler (com.microsoft.azure:notifications-handler, not served): receives pushes.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {
    /** Called with the extras of each push message for the registered sender. */
    public void onReceive(Context context, Bundle bundle) {
    }
}
