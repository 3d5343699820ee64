/*
 * Foreground service that schedules an OpenedAppDetectTask on the main looper and keeps a
 * notification posted. A start with an empty or "stop" action, including a sticky restart with a
 * null intent, stops the service instead. onDestroy removes whatever is still queued on the
 * handler.
 */
package com.rallemex.superbooster.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import detect.OpenedAppDetectTask;

import helpers.ServiceNotifications;

public final class OpenedAppDetectService extends Service {
    public Handler handler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = OpenedAppDetectService.this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = "";
        }
        // stopService leads to onDestroy, which clears the handler queue if a handler was created.
        if (action.length() == 0 || action.equals("stop")) {
            try{
                getApplicationContext().stopService(new Intent(getApplicationContext(), OpenedAppDetectService.class));
            }catch (Throwable e){}
            return START_STICKY;
        }

        // onStartCommand itself runs on the main thread, so the posted task first runs after this
        // method returns, once startForeground below has been called.
        handler = new Handler(Looper.getMainLooper());
        handler.post(new OpenedAppDetectTask(OpenedAppDetectService.this));
        try{
            Notification notification = ServiceNotifications.build();
            // A failure to build or post the notification is ignored, and the task stays
            // scheduled.
            startForeground(989876433, notification);
        }catch (Exception e){}
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        try{
            // Unbinding stops the service the same way the stop action does.
            getApplicationContext().stopService(new Intent(getApplicationContext(), OpenedAppDetectService.class));
        }catch (Throwable e){}
        return super.onUnbind(intent);
    }
}
