/*
 * Runs the app's services and network pieces under Robolectric: the opened-app detection service,
 * the notification listener, the push message service, RemoteFetcher with MyDB, and the Parcel
 * form of BigSizeFilesWrapper. Services are built through Robolectric controllers and driven by
 * start commands, messages or direct calls. The main looper is idled by hand so posted work runs.
 * The network test serves real HTTP from a local server and polls the callback.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.service.notification.NotificationListenerService;

import androidx.test.core.app.ApplicationProvider;

import com.android.app.fb.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.mirilio.wrapper.BigSizeFilesWrapper;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.splash.SplashActivity;
import com.rallemex.superbooster.db.DB_Config;
import com.rallemex.superbooster.db.DB_MoreApps;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.service.MyNotificationListenerService;
import com.rallemex.superbooster.service.OpenedAppDetectService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import helpers.ServiceNotifications;
import network.RemoteFetcher;
import network.ResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * JUnit makes a new instance for each test, so these fields are looked up fresh every time.
     */
    Application app = ApplicationProvider.getApplicationContext();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Test
    public void openedAppDetectionRunsUntilStopped() {
        // startCommand(0, 1) passes flags 0 and start id 1, with the start action set on the
        // intent.
        ServiceController<OpenedAppDetectService> controller = Robolectric.buildService(OpenedAppDetectService.class,
                new Intent(app, OpenedAppDetectService.class).setAction("start")).create().startCommand(0, 1);
        OpenedAppDetectService service = controller.get();

        // On start the service must go to the foreground with this fixed id and create its
        // notification channel.
        assertEquals(989876433, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(notifications.getNotificationChannel(ServiceNotifications.CHANNEL_ID));
        // Idling the main looper runs the task queued on the service handler.
        shadowOf(Looper.getMainLooper()).idle();
        // the task ran and posted itself again
        assertTrue(service.handler.hasMessagesOrCallbacks());

        // The stop action, with start id 2, must make the service stop itself, which the shadow
        // records as a stopped service.
        controller.withIntent(new Intent(app, OpenedAppDetectService.class).setAction("stop")).startCommand(0, 2);
        assertEquals(OpenedAppDetectService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        // After destroy the handler holds nothing, so the repeating task has ended.
        assertFalse(service.handler.hasMessagesOrCallbacks());
    }

    @Test
    public void notificationListenerIsDeclaredForTheSystemToBind() throws Exception {
        // The manifest entry must require BIND_NOTIFICATION_LISTENER_SERVICE, or the system will
        // not bind the listener.
        ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, MyNotificationListenerService.class), 0);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, info.permission);
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // Binding with the listener interface action must return a binder.
        assertNotNull(service.onBind(new Intent(NotificationListenerService.SERVICE_INTERFACE)));
    }

    /**
     * Turns alternating key and value strings into a RemoteMessage data bundle, so message("type",
     * "update") gives one entry; an odd count throws on pairs[i + 1].
     */
    static RemoteMessage message(String... pairs) {
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) data.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(data);
    }

    @Test
    public void pushMessagePostsItsNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // Type update posts notification 333 on the R.string.ei channel, with a content intent
        // that views the pkg value as a URL.
        service.onMessageReceived(message("title", "New version", "message", "Update now", "type", "update", "pkg", "https://example.org/app"));
        Notification posted = shadowOf(notifications).getNotification(333);
        assertEquals(app.getString(R.string.ei), posted.getChannelId());
        assertEquals("New version", posted.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());

        // Another type, here news, posts over id 333 with an intent that opens SplashActivity
        // instead.
        service.onMessageReceived(message("title", "Hello", "message", "Hi", "type", "news", "pkg", "x"));
        opened = shadowOf(shadowOf(notifications).getNotification(333).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());

        // Clearing first means a size of 0 proves that a message without a type posts nothing.
        notifications.cancelAll();
        service.onMessageReceived(message("title", "No type", "message", "Hi", "pkg", "x"));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void remoteFetcherHandsTheBodyToTheCallbackAndMyDbKeepsIt() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            byte[] body = "{\"pkg\":\"com.promo.app\",\"ads\":0,\"rating\":7}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AtomicReference<Object> result = new AtomicReference<>();
        ResponseCallback callback = new ResponseCallback() {
            @Override public void onSuccess(Object response) { result.set(response); }
            @Override public void onError(String error) { result.set("error"); }
        };
        try {
            RemoteFetcher.fetch(base + "/config.json", callback);
            // Waits at most 300 rounds of 10 ms, about 3 seconds, idling the main looper each
            // round so a callback posted there can run.
            for (int i = 0; i < 300 && result.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The body arrives as a String and is parsed into DB_Config, which setDbConfig stores.
            MyDB.setDbConfig(new Gson().fromJson((String) result.get(), DB_Config.class));

            result.set(null);
            // No context matches /missing, so the JDK server answers 404 and the callback must get
            // onError.
            RemoteFetcher.fetch(base + "/missing", callback);
            for (int i = 0; i < 300 && result.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("error", result.get());
            // A fresh DB_Config filled by load must see the stored pkg and ads, so setDbConfig has
            // to keep them beyond the object held in memory.
            DB_Config stored = new DB_Config();
            stored.load();
            assertEquals("com.promo.app", stored.getPkg());
            assertEquals(0, stored.getAds());
            assertEquals(7, MyDB.getDbConfig().getRating());
            // setMoreApps must keep the very instance given, not a copy.
            DB_MoreApps moreApps = new DB_MoreApps();
            MyDB.setMoreApps(moreApps);
            assertTrue(MyDB.getMoreApps() == moreApps);
        } finally {
            server.stop(0);
            MyDB.setDbConfig(new DB_Config());
        }
    }

    @Test
    public void bigSizeFilesWrapperSurvivesAParcel() {
        BigSizeFilesWrapper file = new BigSizeFilesWrapper();
        // 1L << 33 is 8589934592, beyond int range, so the size survives only if it is written as
        // a long.
        file.fileSize = 1L << 33;
        file.fileType = 3;
        file.filePath = "/sdcard/a.mp4";
        file.fileName = "a.mp4";
        file.flags = 9;
        file.lastModified = 12L;
        file.md5 = "abc";
        file.extension = "mp4";
        file.selected = true;
        file.packageName = "com.a";
        file.createTime = 34L;
        Parcel parcel = Parcel.obtain();
        file.writeToParcel(parcel, 0);
        // Reading must start at position 0, where writing began.
        parcel.setDataPosition(0);
        BigSizeFilesWrapper copy = BigSizeFilesWrapper.CREATOR.createFromParcel(parcel);

        // Both objects go through Gson so every field is compared without relying on an equals
        // method.
        assertEquals(new Gson().toJson(file), new Gson().toJson(copy));
    }
}
