/*
 * Runs notification tap actions on IntentService's worker thread. Each of the two known actions
 * reopens HomeActivity as a fresh task, while a null intent, a null action or any other action
 * does nothing.
 */
package com.rallemex.superbooster.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.home.HomeActivity;

public final class NotificationActionService extends IntentService {
    public NotificationActionService() {
        super("NotificationActionService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null){
            // The hash picks the case and equals confirms it, because two different strings can
            // share a hash code.
            switch (action.hashCode()) {
                case -1298001586:
                    if (action.equals("game_booster_apply_setting_notification_action")) {
                        intent.getIntExtra("notificationId", 0);
                        Context context = MyApp.getInstance();
                        Intent mIntent = new Intent(context, HomeActivity.class);
                        // Starting an activity from a non-activity context needs
                        // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes any existing activities of
                        // that task first.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(mIntent);
                    }
                    break;
                case 1208655025:
                    if (action.equals("vpn_main_action")) {
                        Context context = MyApp.getInstance();
                        Intent mIntent = new Intent(context, HomeActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(mIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
