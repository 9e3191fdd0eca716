/*
 * Turns each incoming push message into a system notification whose tap opens a screen chosen from
 * the message's "category" and "action" values. onReceive stores the context and passes the bundle
 * to sendNotification. That method picks the target Intent, wraps it in a PendingIntent through a
 * TaskStackBuilder, and posts a notification that shows the "message" text.
 */
package com.pelteza.Pelteza.Gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.Pelteza.NotificationsActivity;
import com.pelteza.Pelteza.R;
import com.pelteza.event.EventDetailActivity;
import com.pelteza.feeds.FeedDetailActivity;
import com.pelteza.utils.utils.MessageUtils;

public class GcmNotificationHandler extends NotificationsHandler {

    /**
     * Every notification is posted with this one id, so a new push replaces the one still showing
     * instead of stacking.
     */
    public static final int NOTIFICATION_ID = 1;
    Context context;
    NotificationCompat.Builder builder;

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Bundle bundle) {
        // sendNotification reads the context from this field, so it must be set before that call.
        this.context = context;

        MessageUtils.log("bundle is " + bundle
                + " message is " + bundle.getString("message")
                + " category is " + bundle.getString("category")
                + " action is " + bundle.getString("action")
        );

        sendNotification(bundle);
    }

    private void sendNotification(Bundle bundle) {
        String nHubMessage = bundle.getString("message");
        String nHubCategory = bundle.getString("category");
        String nHubAction = bundle.getString("action");
        // MainActivity with no extras is the fallback whenever the category is null or matches
        // none of the branches below.
        Intent intent = new Intent(context, MainActivity.class);

        if (nHubCategory != null) {
            if (nHubCategory.equalsIgnoreCase("feed")) {
                intent = new Intent(context, FeedDetailActivity.class);
                // For feed and comment, the action string is forwarded unchanged as the id extra
                // for FeedDetailActivity.
                intent.putExtra("feed_id", nHubAction);
            } else if (nHubCategory.equalsIgnoreCase("comment")) {
                intent = new Intent(context, FeedDetailActivity.class);
                intent.putExtra("comment_id", nHubAction);

            } else if (nHubCategory.equalsIgnoreCase("survey")) {
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("to", context.getString(R.string.nav_survey));

            } else if (nHubCategory.equalsIgnoreCase("game") && "mib".equalsIgnoreCase(nHubAction)) {
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("to", context.getString(R.string.nav_mib));

            } else if (nHubCategory.equalsIgnoreCase("announcement")) {
                intent = new Intent(context, NotificationsActivity.class);
                // Opens NotificationsActivity with "position" 1 as an extra.
                intent.putExtra("position", 1);

            } else if (nHubCategory.equalsIgnoreCase("event")) {
                // An empty or missing action opens the event list; any other value is passed on
                // as the event id.
                if (nHubAction == null || nHubAction.equalsIgnoreCase("")) {
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("to", context.getString(R.string.nav_event));
                } else {
                    intent = new Intent(context, EventDetailActivity.class);
                    intent.putExtra("event_id", nHubAction);
                }
            } else if (nHubCategory.equalsIgnoreCase("badge")) {
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("to", context.getString(R.string.nav_badges));
            }
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);
        // Request code 0 together with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, and the
        // newest message's extras replace the older ones.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The same message text serves as ticker, collapsed text and expanded big-text body.
        // Auto-cancel removes the notification once it is tapped.
        builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_icon))
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(nHubMessage))
                .setSound(defaultSoundUri)
                .setTicker(nHubMessage)
                .setContentText(nHubMessage)
                .setContentIntent(contentIntent);

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

}
