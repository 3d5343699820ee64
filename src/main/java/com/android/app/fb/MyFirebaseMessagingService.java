/*
 * Turns each incoming push data message into one system notification. onMessageReceived reads the
 * title, message, image, pkg and type keys from the data map and builds a tap intent from type and
 * pkg. It wraps that intent in a PendingIntent, adds an optional big picture fetched with Glide,
 * and posts the result under the id in notificationId. Any exception inside the outer try ends the
 * method with nothing posted.
 */
package com.android.app.fb;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import analytics.text.LongFormatter;

import androidx.core.app.NotificationCompat;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.splash.SplashActivity;
import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.FutureTarget;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every notification is posted with this same id, so a newer message replaces the one still on
     * screen instead of stacking beside it.
     */
    public int notificationId = 333;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // All five values come from the data payload, not the notification payload; any key absent
        // from the map reads as null.
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        String image = remoteMessage.getData().get("image");
        String param = remoteMessage.getData().get("pkg");
        String type = remoteMessage.getData().get("type");

        try {
            Intent resultIntent = null;
            // Only type "update" opens a view intent; any other type value opens SplashActivity.
            if (type.equals("update")) {
                resultIntent = new Intent(Intent.ACTION_VIEW);
                // A pkg value starting with http is used as the whole URI; any other value is
                // appended to a fixed prefix from LongFormatter.
                if (param.startsWith("http")) {
                    resultIntent.setData(Uri.parse(param));
                } else {
                    LongFormatter.format(-57576849528978L);
                    resultIntent.setData(Uri.parse(LongFormatter.format(-57667043842194L) + param));
                }

            } else {
                resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
            }
            PendingIntent pendingIntent;
            int flags;
            // Request code 0 with FLAG_UPDATE_CURRENT reuses an existing PendingIntent for an
            // equal intent and refreshes its extras; from API 23 it is also made immutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, flags);
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
                pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, flags);
            }

            String channelName = "Channel human readable title";
            // The same channel id goes to the builder and, on API 26 and later, to the channel
            // created below; the two must match or the notification is not shown.
            String channelId = getString(R.string.ei);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.l5);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentIntent(pendingIntent);
            // DEFAULT_ALL asks for the default sound, vibration and lights together.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setPriority(Notification.PRIORITY_DEFAULT);
            // The picture is fetched only when an image key is present. A failed or interrupted
            // load is logged, and the notification is still posted without the picture.
            if (image != null) {
                try {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    FutureTarget<Bitmap> futureTarget = Glide.with(this)
                            .asBitmap()
                            .load(image)
                            .submit();

                    // Blocks until the image has been loaded
                    Bitmap bitmap = futureTarget.get();
                    bigPictureStyle.bigPicture(bitmap);
                    builder.setStyle(bigPictureStyle);
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second channel, so
                // this may run on every message.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception ignored) {

        }
    }
}
