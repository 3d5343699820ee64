/*
 * Notification listener whose onBind gives the system the framework listener binder only when the
 * bind intent carries the listener action, and an empty local binder for any other bind. Posted
 * and removed notifications change no state kept here.
 */
package com.rallemex.superbooster.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class MyNotificationListenerService extends NotificationListenerService {
    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with SERVICE_INTERFACE, and answering it with the local binder would
        // cut off notification delivery to this listener.
        if(SERVICE_INTERFACE.equals(intent.getAction())){
            return super.onBind(intent);
        }else{
            return binder;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);
        if (statusBarNotification != null) {
            statusBarNotification.getKey();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        super.onNotificationRemoved(statusBarNotification);

    }

    public final class LocalBinder extends Binder {
    }


}
