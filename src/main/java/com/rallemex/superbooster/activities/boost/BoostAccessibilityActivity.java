/*
 * Runs one boost pass that force-stops a list of apps behind a full-screen overlay. onCreate
 * silences the ringer when allowed and reads memoryBefore and the process list from the intent. It
 * then shows an overlay window with a boost animation and hands the package names to
 * AppForceStopService, starting with the first. Results come back as new intents: action 6 allows
 * back presses, action 7 removes the overlay and shows the result card, and every new intent
 * restores the saved ringer mode. messageHandler drives the animation once message 0 has arrived.
 */
package com.rallemex.superbooster.activities.boost;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.text.LongFormatter;

import app.accessibility.AppForceStopService;
import app.ads.AdManager;
import app.ads.BannerAdWrapper;
import app.base.BaseAdActivity;
import app.boost.AppIconLoader;
import app.boost.SettingsManager;
import app.boost.anim.BoostAnimPage;
import app.util.IoUtils;
import app.util.RandomUtil;
import com.google.android.play.core.review.ReviewManagerFactory;
import listener.AnimationListener;
import listener.BackClickListener;

import com.rallemex.gamebooster.R;
import com.mirilio.entity.AppProcessInfo;
import com.mirilio.view.CustomTitleView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import overlay.BoostMessageTask;
import overlay.ServiceHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BoostAccessibilityActivity extends BaseAdActivity {
    /**
     * Set by action 6 in onNewIntent; until it or exitAllowed is true, onBackPressed ignores the
     * back key.
     */
    public boolean backAllowed = false;
    /**
     * Set by action 7, when the pass ends and the result card is shown.
     */
    public boolean exitAllowed = false;
    /**
     * Read from the launching intent, 0 when the extra is missing; showResult formats it as a file
     * size.
     */
    public long memoryBefore;
    
    public LinearLayout contentLayout;
    public FrameLayout animationContainer;
    public TextView titleView;
    public TextView statusView;
    public TextView percentView;
    public TextView detailView;
    public TextView actionView;

    /**
     * The apps to stop, taken from the launching intent; null or empty makes onCreate finish at
     * once, and onFinishing clears it.
     */
    public List<AppProcessInfo> processes;
    /**
     * Non-null from onCreate's overlay setup until removeOverlay; its showing flag tells whether
     * the view is currently attached to the window manager.
     */
    public BoostMessageTask overlay;
    /**
     * Holds the BoostAnimPage built in onCreate; it stays null when onCreate finishes early.
     */
    public com.appodeal.ads.adapters.yandex.a_2 boostAnimation;
    /**
     * The ringer mode read at start; unless already silent, the ringer is silenced now and this
     * mode is set back in onNewIntent.
     */
    public int ringerMode;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onFinishing() {
        removeOverlay();
        if (processes != null) {
            processes.clear();
        }
    }

    /**
     * Back presses are ignored until action 6 or 7 has arrived, so the user stays on this screen
     * while the pass runs.
     */
    @Override
    public void onBackPressed() {
        if (backAllowed || exitAllowed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4);

        contentLayout = findViewById(R.id.uu);
        titleView = findViewById(R.id.a8m);
        statusView = findViewById(R.id.a8j);
        percentView = findViewById(R.id.a8b);
        detailView = findViewById(R.id.a8n);
        actionView = findViewById(R.id.a7u);

        // Initialize title bar
        CustomTitleView customTitleView = findViewById(R.id.hb);
        customTitleView.setTitle(getResources().getString(R.string.lj));
        customTitleView.findViewById(R.id.ou).setOnClickListener(new BackClickListener(this));

        ServiceHost.notifyState(1);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager counts as RINGER_MODE_NORMAL.
        ringerMode = audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();
        // The ringer is silenced only when it is not already silent and, from API 23, only with
        // notification policy access, because switching into silent mode without that access can
        // throw a SecurityException.
        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                boolean granted = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        granted = notificationManager.isNotificationPolicyAccessGranted();
                    }
                }
                if (granted) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                }
            }
        }

        // Get current params
        memoryBefore = getIntent().getLongExtra(LongFormatter.format(-6350774589586L), 0L);
        // A missing extra leaves processes null, which the check below treats like an empty list.
        processes = getIntent().getParcelableArrayListExtra(LongFormatter.format(-6432378968210L));

        // With nothing to stop, the activity finishes before any overlay exists, and removeOverlay
        // in onFinishing then has nothing to do. No result intent will come, so the ringer mode
        // is set back here.
        if (processes == null || processes.size() <= 0) {
            if (audioManager != null && ringerMode != AudioManager.RINGER_MODE_SILENT) {
                audioManager.setRingerMode(ringerMode);
            }
            finish();
            return;
        }

        overlay = new BoostMessageTask(this);
        View overlayView = getLayoutInflater().inflate(R.layout.cf, null);

        CustomTitleView overlayTitleView = overlayView.findViewById(R.id.hb);
        overlayTitleView.setTitle(getResources().getString(R.string.lj));

        // From API 26 the animation gets a byte count: the percentage from RandomUtil.randomInt(5,
        // 20) applied to used memory. For example, total 4000 MB, available 1000 MB and percent 10
        // give 300 MB to clean, and 1300 MB is stored as the memory available after the boost.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int boostPercent = RandomUtil.randomInt(5, 20);

            long totalMemory = AppIconLoader.getTotalMemory(this);
            long availableMemory = AppIconLoader.getAvailableMemory(this);
            long cleanSize = (long) ((boostPercent / 100.0f) * (totalMemory - availableMemory));

            final SettingsManager settings = SettingsManager.getInstance();
            settings.putLong("available_memory_after_boost", availableMemory + cleanSize, 1);
            boostAnimation = new BoostAnimPage(this, cleanSize, 0);
        } else {
            // Below API 26 an icon is loaded for each process, and the animation receives the icon
            // count for both of its numeric arguments.
            List<Object> icons = new ArrayList<>();
            for (AppProcessInfo p : processes) {
                icons.add(AppIconLoader.loadIcon(this, p.packageName));
            }
            boostAnimation = new BoostAnimPage(this, icons.size(), icons.size());
        }

        animationContainer = overlayView.findViewById(R.id.fc);
        animationContainer.setVisibility(View.VISIBLE);
        boostAnimation.d(animationContainer);
        boostAnimation.a = new AnimationListener(this);
        boostAnimation.e();

        // The result card stays hidden behind the overlay until showResult makes it visible.
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
        SettingsManager.getInstance().putLong(LongFormatter.format(-6260580276370L), System.currentTimeMillis(), 1);

        // The view is added only when the overlay is not already showing. showing is set only
        // after addView succeeds, so after a failed add removeOverlay has nothing to remove.
        if (!overlay.showing) {
            overlay.view = overlayView;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            // Before API 26 the window is a system alert; from API 26 a window drawn over other
            // apps must use TYPE_APPLICATION_OVERLAY.
            layoutParams.type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            // NOT_FOCUSABLE keeps key input away from the overlay, and NOT_TOUCH_MODAL passes
            // touches outside it to the windows behind.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.alpha = 1.0f;
            layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            try {
                overlay.windowManager.addView(overlayView, layoutParams);
                overlay.showing = true;
            } catch (Exception e) {
                e.getMessage();
            }
        }
        List<String> pkgList = new ArrayList<>();
        for (AppProcessInfo info : processes) {
            pkgList.add(info.packageName);
        }
        ServiceHost.notifyState(1);
        // The static queue in AppForceStopService is replaced with this pass's packages. The first
        // package is taken off and requested here, and the rest stay in pendingPackages.
        if (pkgList.size() > 0) {
            AppForceStopService.pendingPackages.clear();
            AppForceStopService.pendingPackages.addAll(pkgList);
            String first = AppForceStopService.pendingPackages.remove(0);
            AppForceStopService.requestForceStop(this, first);
        }
        SettingsManager.getInstance().putLong(LongFormatter.format(-6539753150610L), System.currentTimeMillis(), 1);
        RandomUtil.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // From here on getIntent returns this intent instead of the launching one that carried the
        // process list.
        setIntent(intent);

        // A missing action extra reads as 0 and matches neither case.
        int action = intent.getIntExtra(LongFormatter.format(-5955637598354L), 0);
        switch (action) {
            case 6:
                backAllowed = true;
                break;

            // Action 7 ends the pass; the overlay window is removed before the result card is
            // shown, so the card is not drawn underneath it.
            case 7:
                exitAllowed = true;
                removeOverlay();
                
                showResult();
                break;
        }

        // Runs on every new intent, whatever the action, and sets back the ringer mode in use
        // before the pass.
        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setRingerMode(ringerMode);
            }
        }

        SettingsManager settings = SettingsManager.getInstance();
        settings.load(0);
        settings.prefs.getBoolean(LongFormatter.format(-6002882238610L), true);
        ReviewManagerFactory.create(this);
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        return AdManager.getBannerAd(LongFormatter.format(-6608472627346L));
    }

    /**
     * A repeat call does nothing because overlay is set to null here, and a view that was never
     * added is not removed.
     */
    public final void removeOverlay() {
        if (overlay != null) {
            if (overlay.showing) {
                overlay.windowManager.removeView(overlay.view);
                overlay.showing = false;
            }
            overlay = null;
        }
    }

    /**
     * Shows the result card, which onCreate hid. memoryBefore is formatted as a file size, and its
     * value and unit come from two toFileSize calls on the same number.
     */
    public final void showResult() {

        titleView.setText(getResources().getString(R.string.lj));
        statusView.setText(getResources().getString(R.string.dw));

        percentView.setText(String.format(Locale.getDefault(), LongFormatter.format(-6329299753106L), IoUtils.toFileSize(memoryBefore).value));

        detailView.setText(IoUtils.toFileSize(memoryBefore).unit);
        actionView.setText(getResources().getString(R.string.je));
        // The card is made visible only after all of its texts have been filled.
        contentLayout.setVisibility(View.VISIBLE);
    }
 
    /**
     * Message 0 marks the animation as started and queues message 2, and message 2 calls c() only
     * after that; any other what value is ignored. The no-argument Handler binds to the looper of
     * the thread that builds the activity.
     */
    public Handler messageHandler = new Handler() {
        // Kept inside the handler, so once message 0 has been handled it stays true for the life
        // of this activity.
        public boolean started = false;
        
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    started = true;
                    sendEmptyMessage(2);
                    break;
                    
                case 2:
                    if (boostAnimation != null && started) {
                        boostAnimation.c();
                    }
                    break;
            }
        }
    };
}
