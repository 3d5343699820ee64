/*
 * Builds a low-importance ongoing notification for the foreground service. On API 26 and later it
 * first creates the notification's channel, so the builder's channel id exists.
 */
package helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;

/**
 * The ongoing notification of OpenedAppDetectService, on its own channel.
 */
public class ServiceNotifications {
    public static final String CHANNEL_ID = "opened_app_detect";

    public static Notification build() {
        Context context = MyApp.getInstance();
        // Channels exist only from API 26. Creating one again with the same id does not add a
        // second channel, so build may be called repeatedly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // On older releases NotificationCompat ignores the channel id. setOngoing keeps the user
        // from swiping the notification away.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_minimal)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }
}
