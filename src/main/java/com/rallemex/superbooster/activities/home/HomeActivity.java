/*
 * Runs the home screen: it lays out tool rows and buttons, shows storage, RAM and a ping reading
 * on an arc progress stack, and opens the other screens on click, mostly behind an interstitial
 * from the base class. In onCreate a 2-second Rx interval maps each tick through
 * PingLatencyFunction and hands the result to SpeedResultConsumer on the main thread, while
 * onResume calls updateStats(true) and registers batReceiver, which onPause unregisters. onCreate
 * also requests permissions, may show a dialog built from MyDB's config, and asks UMP for a
 * consent update. Back presses either ask for confirmation while the VPN or alarms-only DND is
 * active, or need a second press within 1.5 seconds.
 */
package com.rallemex.superbooster.activities.home;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;
import com.rallemex.superbooster.activities.boost.BoostingActivity;
import com.rallemex.superbooster.activities.cast.ScreenMirrorActivity;
import com.rallemex.superbooster.activities.gfx.GFXToolActivity;
import com.rallemex.superbooster.activities.more.MoreAppsActivity;
import com.rallemex.superbooster.activities.settings.SettingsActivity;
import com.rallemex.superbooster.activities.wifi.WifiSecurityActivity;
import com.rallemex.superbooster.db.DB_Config;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.service.MyVpnService;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;

import app.base.BaseAdActivity;
import app.base.DbConfigAction;

import app.boost.AppIconLoader;

import app.features.DndController;
import app.features.PromoDialogAction;
import app.features.PromoDialogHolder;

import app.fragments.HomeFragment;

import app.home.ConsentDialogCallback;
import app.home.HomeActionListener;
import app.home.HomeListener;
import app.home.NoOpConsentCallback;
import app.home.PermissionResultCallback;

import app.prefs.Prefs;
import app.storage.StorageStat;
import app.strings.StringDecoder;
import app.tools.ToolsActivity;
import app.units.TemperatureUnit;

import app.util.IoUtils;
import app.util.MiscUtils;

import app.work.WorkRequestEnqueuer;

import config.RatingCounter;
import ui.HomePagerAdapter;
import ui.ToastHelper;

import devlight.io.library.ArcProgressStackView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Registers itself as the click listener for every row and header button, so onClick dispatches on
 * the view id.
 */
public class HomeActivity extends BaseAdActivity implements View.OnClickListener {

    public RelativeLayout utilityRow;
    public RelativeLayout boostRow;
    public RelativeLayout gfxRow;
    public RelativeLayout pingRow;
    public RelativeLayout mirrorRow;
    public ConsentInformation consentInformation;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArcProgressStackView progressStack;
    public View panelView;
    public TextView pingView;
    public TextView storageView;
    public TextView memoryView;
    public TextView tempView;
    public ImageView settingsButton;
    public ImageView moreAppsButton;
    public LottieAnimationView moreAnimation;
    public View boostBadge;
    /**
     * Read by updateStats and by the ping row click, which scale values above 1000 down by 1000
     * before formatting.
     */
    public float pingValue = 0.0F;
    public int pendingCount = 0;
    /**
     * Set by the first back press and cleared 1500 ms later by a posted Runnable; a second press
     * while it is true is treated as a request to leave.
     */
    public boolean exitPending = false;
    public int pendingIndex = 0;
    public float temperature = 0.0F;
    /**
     * Registered in onResume and unregistered in onPause, so tempView only updates while the
     * screen is in the foreground.
     */
    public BroadcastReceiver batReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The integer extra is in tenths, so a value of 325 becomes 32.5 and is shown followed
            // by the Celsius symbol; a missing extra gives 0.0.
            temperature = intent.getIntExtra(StringDecoder.decode(-14747435653266L), 0) / 10.0F;
            tempView.setText(String.valueOf(temperature) + TemperatureUnit.Celsius.getSymbol());
        }
    };
    /**
     * Filter for the single decoded broadcast action that batReceiver handles.
     */
    public IntentFilter batteryFilter = new IntentFilter(StringDecoder.decode(-15030903494802L));
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; the grant result goes to
     * PermissionResultCallback.INSTANCE.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), PermissionResultCallback.INSTANCE);

    /**
     * Turns off what the home screen may have left on, then leaves through the default back
     * handling. It takes the activity and the dialog and returns Unit, so it fits a MaterialDialog
     * button callback; the dialog argument is not used.
     */
    public static Unit exitWithReset(HomeActivity activity, MaterialDialog dialog) {
        // DND is turned off only when the setting is on, DndController reports it active, and it
        // is not marked to stay on.
        if (RatingCounter.isDndModeEnabled() && !DndController.isKeptOn() && DndController.isActive()) {
            DndController.setActive(false);
        }
        if (RatingCounter.isVpnBoostEnabled() || RatingCounter.isVpnFilterEnabled()) {
            boolean prepared = false;
            // This first call only detects whether prepare throws; if it does, prepared stays
            // false and no stop intent is sent.
            try {
                VpnService.prepare(activity);
                prepared = true;
            } catch (Exception e) {
                // ignored
            }
            // prepare returns null only when VPN consent is already granted, so the stop request
            // goes to MyVpnService only in that case.
            if (prepared && VpnService.prepare(activity) == null) {
                Intent intent = new Intent(MyApp.getInstance(), MyVpnService.class);
                intent.setAction("stop");
                try {
                    // From Android O on, a service started from the background must be started as
                    // a foreground service; older versions use plain startService. Any failure to
                    // start is ignored so the exit still happens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(MyApp.getInstance(), intent);
                    } else {
                        MyApp.getInstance().startService(intent);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        // Calls the default back handling through the private helper, because a static method
        // cannot call super directly.
        activity.superOnBackPressed();
        return null;
    }

    /**
     * Leaves through the default back handling and changes no VPN or DND state.
     */
    public static Unit exitDirectly(HomeActivity activity, MaterialDialog dialog) {
        activity.superOnBackPressed();
        return null;
    }

    /**
     * Opens BoostingActivity only when both auto boost and app killing are off; if either is on,
     * BoostStopRunningAppsActivity opens instead.
     */
    public static void startBoostFlow(HomeActivity activity) {
        RatingCounter.init(activity);
        if (!RatingCounter.isAutoBoostEnabled()) {
            RatingCounter.init(activity);
            if (!RatingCounter.isKillAppsEnabled()) {
                StringDecoder.decode(-7733754058898L);
                Intent intent = new Intent(activity, BoostingActivity.class);
                // REORDER_TO_FRONT brings an existing instance of the target screen to the front
                // instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                return;
            }
        }
        Intent intent = new Intent(activity, BoostStopRunningAppsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context so every view inflated by this activity passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * dndActive checks the API level first because isNotificationPolicyAccessGranted and
     * getCurrentInterruptionFilter need Android M; the && chain stops before those calls on older
     * devices.
     */
    @Override
    public void onBackPressed() {
        // DND is set to alarms only
        boolean dndActive = RatingCounter.isDndModeEnabled()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ((NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()
                && ((NotificationManager) MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).getCurrentInterruptionFilter() ==
                NotificationManager.INTERRUPTION_FILTER_ALARMS;

        // If the vpn or DND is active, ask for confirmation
        if (((RatingCounter.isVpnBoostEnabled() || RatingCounter.isVpnFilterEnabled()) && MyVpnService.ServiceState.isRunning) || dndActive) {
            // The positive button goes to HomeActionListener and the negative to HomeListener;
            // back handling stops here until one of them acts.
            MaterialDialog builder = new MaterialDialog(this, ModalDialog.INSTANCE);
            builder.title(R.string.dv, null);
            builder.message(R.string.s_, null, null);
            builder.positiveButton(R.string.tl, null, new HomeActionListener(this));
            builder.negativeButton(R.string.kn, null, new HomeListener(this));
            builder.show();
            return;
        }

        // Second press within the window: if maybeShowRateDialog returns true, the rating dialog
        // is shown and the activity stays open; otherwise the default back handling runs.
        if (exitPending) {
            if (!maybeShowRateDialog()) {
                super.onBackPressed();
            }

            return;
        }

        // First press only arms the exit and shows a toast, so a single accidental press does not
        // close the app.
        exitPending = true;
        ToastHelper.show(HomeActivity.this, getString(R.string.d9), true);
        // The Handler is created on the main thread, so the reset runs there as well and does not
        // race the back-press check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 1500L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ah);

        tabLayout = findViewById(R.id.yk);
        viewPager = findViewById(R.id.tp);
        progressStack = findViewById(R.id.ek);
        pingView = findViewById(R.id.a88);
        TextView memoryText = findViewById(R.id.a8m);
        panelView = findViewById(R.id.zv);
        storageView = findViewById(R.id.a8k);
        memoryView = findViewById(R.id.a8_);
        TextView storageText = findViewById(R.id.a7s);

        tempView = findViewById(R.id.a7l);

        settingsButton = findViewById(R.id.g4);
        moreAppsButton = findViewById(R.id.n7);
        moreAnimation = findViewById(R.id.pz);
        boostBadge = findViewById(R.id.ud);
        utilityRow = findViewById(R.id.va);
        boostRow = findViewById(R.id.v8);
        gfxRow = findViewById(R.id.v9);
        pingRow = findViewById(R.id.vb);
        mirrorRow = findViewById(R.id.v_);

        // The boost row is shown only below Android O; from O on it is removed from the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            boostRow.setVisibility(View.VISIBLE);
        } else {
            boostRow.setVisibility(View.GONE);
        }

        utilityRow.setOnClickListener(this);
        boostRow.setOnClickListener(this);
        gfxRow.setOnClickListener(this);
        pingRow.setOnClickListener(this);
        mirrorRow.setOnClickListener(this);

        settingsButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        moreAnimation.setOnClickListener(this);

        // The pager holds exactly one HomeFragment with empty arguments, and the tab strip is
        // hidden, so the user sees a single page.
        final FragmentManager fm = getSupportFragmentManager();
        final HomePagerAdapter pagerAdapter = new HomePagerAdapter(fm);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.gy)));
        Bundle args = new Bundle();
        Fragment fragment = new HomeFragment();
        fragment.setArguments(args);
        pagerAdapter.fragments.add(fragment);

        tabLayout.setVisibility(View.GONE);

        viewPager.setAdapter(pagerAdapter);
        // These two listeners keep the tab selection and the pager page in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // refresh every 2 seconds
        TimeUnit unit = TimeUnit.SECONDS;
        // Observable.interval emits on the scheduler passed to it, so the map step runs on a
        // computation thread; observeOn then delivers results to the main thread, where views may
        // be touched. The first tick comes after 2 seconds.
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Errors go to ErrorLogConsumer. The subscription is added to the base class's
        // disposables.
        disposables.add(
                new ObservableInterval(Math.max(0L, 2L), Math.max(0L, 2L), unit, scheduler)
                        .subscribeOn(Schedulers.io())
                        .map(new PingLatencyFunction(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SpeedResultConsumer(this), new ErrorLogConsumer(this)));

        // Called here as well as on a double back press; its return value is ignored here.
        maybeShowRateDialog();

        moreAppsButton.setVisibility(View.VISIBLE);
        moreAnimation.setVisibility(View.VISIBLE);
        String[] perms = {StringDecoder.decode(-15194112252050L), StringDecoder.decode(-15374500878482L)};

        // Asks for both decoded permissions under request code 1, with R.string.m2 as the
        // rationale text.
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, 1, perms)
                        .setRationale(R.string.m2)
                        .build());

        // Android 13+, request the runtime permission if needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Runs only on Android 13 or later, and only while the permission is not yet granted.
            if (ContextCompat.checkSelfPermission(HomeActivity.this, StringDecoder.decode(-15550594537618L)) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale returns false both before the first request
                // and after a permanent denial, so the launcher fires in those cases but not right
                // after a single denial.
                if (!shouldShowRequestPermissionRationale(StringDecoder.decode(-15713803294866L))) {
                    permissionLauncher.launch(StringDecoder.decode(-15877012052114L), null);
                }
            }
        }
        // Shows at most one dialog described by the stored config; with no config nothing is
        // shown.
        final DB_Config dbConfig = MyDB.getDbConfig();
        if (dbConfig != null) {
            // The dialog is shown when the config names a package other than the decoded one, or
            // names that package with a version above 222. For example, that package with version
            // 222 shows nothing, while version 223 shows the dialog.
            if (dbConfig.getPkg() != null && (!dbConfig.getPkg().equalsIgnoreCase(StringDecoder.decode(-40044793026706L)) || (dbConfig.getVersion() > 222))) {
                String mTitle = getString(R.string.app_name);
                String mContent = dbConfig.getMessage();
                int okRes = R.string.hz;
                // When the config's package is this app's own package, the confirm button uses
                // R.string.rz instead of R.string.hz.
                if (dbConfig.getPkg().equalsIgnoreCase(AppIconLoader.getAppPackage(HomeActivity.this))) {
                    okRes = R.string.rz;
                }

                // A null or empty message is replaced by R.string.s0 filled with the app name.
                if ((mContent == null || mContent.isEmpty())) {
                    mContent = getString(R.string.s0, getString(R.string.app_name));
                }

                final String url = dbConfig.getLink();
                // With an image URL, the dialog uses the custom layout, with the text and a
                // Glide-loaded image; if building it throws, the plain text dialog below is shown
                // instead.
                if (dbConfig.getImage() != null && !dbConfig.getImage().isEmpty()) {

                    MiscUtils.logAnalyticsEvent(StringDecoder.decode(-40203706816658L));
                    try {
                        MaterialDialog builder = new MaterialDialog(this, ModalDialog.INSTANCE);
                        builder.title(null, mTitle);
                        DialogCustomViewExtKt.customView(
                                builder,
                                R.layout.cz,
                                null,
                                false,
                                false,
                                true,
                                true);

                        TextView mTextView;
                        ImageView mImageView;
                        // The last argument tells DbConfigAction which variant was shown: 1 for
                        // the image dialog, 2 for the fallback, and 0 for the dialog without an
                        // image.
                        builder.positiveButton(okRes, null, new DbConfigAction(HomeActivity.this, url, dbConfig, 1));

                        mTextView = DialogCustomViewExtKt.getCustomView(builder).findViewById(R.id.a7p);
                        mImageView = DialogCustomViewExtKt.getCustomView(builder).findViewById(R.id.nz);

                        mTextView.setText(mContent);
                        Glide.with(HomeActivity.this).load(dbConfig.getImage()).into(mImageView);
                        builder.show();
                    } catch (Exception e) {
                        // Fallback after any exception while building the image dialog. A separate
                        // analytics event records that the fallback was used.
                        e.printStackTrace();
                        MiscUtils.logAnalyticsEvent(StringDecoder.decode(-40263836358802L));
                        MaterialDialog builder = new MaterialDialog(this, ModalDialog.INSTANCE);
                        builder.title(null, mTitle);
                        builder.message(null, mContent, null);
                        builder.positiveButton(okRes, null, new DbConfigAction(HomeActivity.this, url, dbConfig, 2));
                        // The negative button has no callback of its own.
                        builder.negativeButton(R.string.kr, null, null);
                        builder.show();
                    }
                } else {
                    // No image URL: a plain title-and-message dialog is shown, and its analytics
                    // event differs from the image path.
                    MiscUtils.logAnalyticsEvent(StringDecoder.decode(-40143577274514L));
                    MaterialDialog builder = new MaterialDialog(this, ModalDialog.INSTANCE);
                    builder.title(null, mTitle);
                    builder.message(null, mContent, null);
                    builder.positiveButton(okRes, null, new DbConfigAction(HomeActivity.this, url, dbConfig, 0));
                    builder.negativeButton(R.string.kr, null, null);
                    builder.show();
                }
            }
        }
        // Requests an update of the consent state with the under-age tag off. On success
        // ConsentDialogCallback takes over; on failure NoOpConsentCallback does.
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.setTagForUnderAgeOfConsent(false);

        ConsentRequestParameters params = builder.build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Žádost o aktualizaci informací o consentu
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentDialogCallback(this),
                new NoOpConsentCallback(this)
        );
    }

    @Override
    public void onFinishing() {
        // The held promo dialog belongs to this screen; a new screen builds its own.
        PromoDialogHolder.dialog = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must stay paired with the registerReceiver call in onResume; unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(batReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true animates the arcs over 3 seconds and lets the promo logic in updateStats
        // run, once for each resume.
        updateStats(true);
        moreAnimation.playAnimation();

        // The badge shows when it is not hidden and the boost count is zero or more; otherwise it
        // is removed.
        if (!RatingCounter.isBoostBadgeHidden()) {
            RatingCounter.init(this);
            if (RatingCounter.getBoostCount() >= 0) {
                boostBadge.setVisibility(View.VISIBLE);
            } else {
                boostBadge.setVisibility(View.GONE);
            }
        } else {
            boostBadge.setVisibility(View.GONE);
        }

        // Registered last, after the stats and the badge are set up.
        registerReceiver(batReceiver, batteryFilter);
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        // The banner ad for this screen, looked up by a decoded placement key.
        return AdManager.getBannerAd(StringDecoder.decode(-16611451459730L));
    }

    @Override
    public void onClick(View view) {
        // Each case logs its own analytics event before navigating.
        switch (view.getId()) {
            case R.id.va:
                MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16400998062226L));
                openActivity(ToolsActivity.class);
                break;

            case R.id.v8:
                MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16057400678546L));
                // In every interstitial-wrapped case, execute and cancelByTag do the same thing,
                // so the destination opens whichever of the two the interstitial flow calls.
                showInterstitialWithCallback(new WorkRequestEnqueuer(1) {
                    @Override
                    public void execute() {
                        startBoostFlow(HomeActivity.this);
                    }

                    @Override
                    public void cancelByTag(String message) {
                        startBoostFlow(HomeActivity.this);
                    }
                });
                break;

            case R.id.v9:
                MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16040220809362L));
                showInterstitialWithCallback(new WorkRequestEnqueuer(1) {
                    @Override
                    public void execute() {
                        Intent intent = new Intent(HomeActivity.this, GFXToolActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        HomeActivity.this.startActivity(intent);
                    }

                    @Override
                    public void cancelByTag(String message) {
                        Intent intent = new Intent(HomeActivity.this, GFXToolActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        HomeActivity.this.startActivity(intent);
                    }
                });
                break;

            case R.id.v_:
                MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16212019501202L));
                showInterstitialWithCallback(new WorkRequestEnqueuer(1) {
                    @Override
                    public void execute() {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, ScreenMirrorActivity.class));
                    }

                    @Override
                    public void cancelByTag(String message) {
                        HomeActivity.this.startActivity(new Intent(HomeActivity.this, ScreenMirrorActivity.class));
                    }
                });
                break;
            case R.id.vb:
                MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16083170482322L));
                String pingText;
                // Picks one of four formats. For example, 1234 gives 1234 % 100 = 34, which is at
                // least 10, so the first format gets 1.234. 1205 gives 5 and then 205, so the
                // second format gets 1.205. 2005 gives 5 and then 5, so the third gets the integer
                // 2. Values up to 1000, such as 87.6, go to the fourth format as 87.
                if (pingValue > 1000.0F) {
                    if ((int) pingValue % 100 >= 10) {
                        pingText = String.format(StringDecoder.decode(-16104645318802L), pingValue / 1000.0F);

                    } else if ((int) pingValue % 1000 >= 100) {
                        pingText = String.format(StringDecoder.decode(-16134710089874L), pingValue / 1000.0F);

                    } else {
                        pingText = String.format(StringDecoder.decode(-16164774860946L), (int) pingValue / 1000);

                    }
                } else {
                    pingText = String.format(StringDecoder.decode(-16186249697426L), (int) pingValue);

                }
                // The text is fixed at click time and passed to WifiSecurityActivity as the "ping"
                // extra.
                final String finalPingText = pingText;
                showInterstitialWithCallback(new WorkRequestEnqueuer(1) {
                    @Override
                    public void execute() {
                        Intent intent = new Intent(HomeActivity.this, WifiSecurityActivity.class);
                        intent.putExtra("ping", finalPingText);
                        HomeActivity.this.startActivity(intent);
                    }

                    @Override
                    public void cancelByTag(String message) {
                        Intent intent = new Intent(HomeActivity.this, WifiSecurityActivity.class);
                        intent.putExtra("ping", finalPingText);
                        HomeActivity.this.startActivity(intent);
                    }
                });
                break;
            case R.id.g4:
                MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16272149043346L));
                showInterstitialWithCallback(new WorkRequestEnqueuer(1) {
                    @Override
                    public void execute() {
                        openActivity(SettingsActivity.class);
                    }

                    @Override
                    public void cancelByTag(String message) {
                        openActivity(SettingsActivity.class);
                    }
                });
                break;
            case R.id.pz:
            case R.id.n7:
                // The animated icon and the button behave the same: with an empty more-apps list
                // the exit dialog is shown, otherwise MoreAppsActivity opens.
                if (MyDB.getMoreApps().getDataList().isEmpty()) {
                    MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16306508781714L));
                    showExitDialog();
                } else {
                    MiscUtils.logAnalyticsEvent(StringDecoder.decode(-16358048389266L));
                    openActivity(MoreAppsActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the three arcs (storage, RAM, ping) and their texts and colours. isInit picks a
     * 3-second animated draw and runs the promo logic; false redraws at once with no animation and
     * skips the promo.
     */
    public final void updateStats(boolean isInit) {

        if (isInit) {
            progressStack.setAnimationDuration(3000L);
        } else {
            progressStack.setAnimationDuration(0L /* disable */);
        }

        StorageStat statExternalBean = null;
        // Removable external storage is added to the totals only while it is mounted. If StatFs
        // rejects the path it throws IllegalArgumentException, and only internal data storage is
        // counted.
        if (Environment.isExternalStorageRemovable() &&
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {

                File file = Environment.getExternalStorageDirectory();
                String sdcard = file.getPath();
                StatFs fs = new StatFs(sdcard);
                long blockCount = fs.getBlockCountLong();
                long blockSize = fs.getBlockSizeLong();
                long availableBlocks = fs.getAvailableBlocksLong();
                fs.getFreeBlocksLong();
                statExternalBean = new StorageStat();
                statExternalBean.total = blockCount * blockSize;
                statExternalBean.free = availableBlocks * blockSize;
            } catch (IllegalArgumentException e) {
                e.getMessage();
                statExternalBean = null;
            }
        }

        // Total and free space are block counts times the block size; free uses the blocks
        // available to apps.
        File file = Environment.getDataDirectory();
        String data_dir = file.getPath();
        StatFs fs = new StatFs(data_dir);
        long rom_block = fs.getBlockSizeLong();
        long totalMemoryNum = (fs.getBlockCountLong() * rom_block);
        long freeMemoryNum = (fs.getAvailableBlocksLong() * rom_block);
        if (statExternalBean != null) {
            freeMemoryNum += statExternalBean.free;
            totalMemoryNum += statExternalBean.total;
        }

        // Used space is total minus free. For example, 64 GB total with 16 GB free gives 48 GB
        // used and a ratio of 0.75, so 75.
        long usedMemoryNum = (totalMemoryNum - freeMemoryNum);
        String storageTotal = IoUtils.formatBytes(usedMemoryNum) + StringDecoder.decode(-16465422571666L)
                + IoUtils.formatBytes(totalMemoryNum);

        int usedStoragePercentage = ((int) ((usedMemoryNum / (double) totalMemoryNum) * 100));

        // storage color changes with usage
        int storageIndicatorColor = getResources().getColor(R.color.bu);
        int storageTextColor = getResources().getColor(R.color.vv);
        // Above 80 both indicator and text use R.color.nl, above 60 they use R.color.nk, otherwise
        // the defaults; 75 takes R.color.nk.
        if (usedStoragePercentage > 80) {
            storageIndicatorColor = getResources().getColor(R.color.nl);
            storageTextColor = getResources().getColor(R.color.nl);
        } else if (usedStoragePercentage > 60) {
            storageIndicatorColor = getResources().getColor(R.color.nk);
            storageTextColor = getResources().getColor(R.color.nk);
        } else if (usedStoragePercentage < 10) {
            // Below 10 only the arc is raised to 10 so it stays visible. The colour was already
            // chosen and the text still shows the real bytes.
            usedStoragePercentage = 10;
        }

        long mTotalRam = AppIconLoader.getTotalMemory(this);
        long mFreeRam = AppIconLoader.getAvailableMemory(this);
        long mUsedRam = mTotalRam - mFreeRam;
        double ramUsage = mUsedRam / (double) mTotalRam;
        // RAM usage is floored at 5% for both the arc and the text. For example, 4 GB total with
        // 3.9 GB free is 2.5%, which is shown as 0.2 GB used and 5.
        if (ramUsage < 0.05) {
            mUsedRam = (long) (0.05 * mTotalRam);
            ramUsage = 0.05;
        }
        String memoryString = IoUtils.formatBytes(mUsedRam) + StringDecoder.decode(-16482602440850L)
                + IoUtils.formatBytes(mTotalRam);
        int usedMemoryPercentage = ((int) (ramUsage * 100));

        // ram color changes with usage
        int memoryIndicatorColor = getResources().getColor(R.color.bu);
        int memoryTextColor = getResources().getColor(R.color.vv);
        // The same 80 and 60 thresholds as storage, but RAM has no floor of 10.
        if (usedMemoryPercentage > 80) {
            memoryIndicatorColor = getResources().getColor(R.color.nl);
            memoryTextColor = getResources().getColor(R.color.nl);
        } else if (usedMemoryPercentage > 60) {
            memoryIndicatorColor = getResources().getColor(R.color.nk);
            memoryTextColor = getResources().getColor(R.color.nk);
        }

        StringDecoder.decode(-16499782310034L);
        getResources().getColor(R.color.bu);

        // Ping colours switch at 500 to R.color.nl and at 250 to R.color.nk.
        int pingIndicatorColor = getResources().getColor(R.color.bu);
        int pingTextColor = getResources().getColor(R.color.vv);
        if (pingValue > 500) {
            pingIndicatorColor = getResources().getColor(R.color.nl);
            pingTextColor = getResources().getColor(R.color.nl);
        } else if (pingValue > 250) {
            pingIndicatorColor = getResources().getColor(R.color.nk);
            pingTextColor = getResources().getColor(R.color.nk);
        }
        // The arc shows the ping as a share of 500, capped at 100. For example, 250 gives 50, and
        // 800 gives 160, which is capped to 100.
        int ping = (int) ((pingValue * 100) / 500);
        if (ping > 100) {
            ping = 100;
        }

        // The same four-way format as the ping row click, so the arc label and the text view match
        // the value passed to WifiSecurityActivity.
        String pingString = pingValue > 1000.0F ? ((int) pingValue % 100 >= 10 ?
                String.format(StringDecoder.decode(-16504077277330L),
                        pingValue / 1000.0F) : ((int) pingValue % 1000 >= 100 ?
                String.format(StringDecoder.decode(-16534142048402L),
                        pingValue / 1000.0F) : String.format(
                StringDecoder.decode(-16564206819474L),
                ((int) pingValue / 1000)))) : String.format(
                StringDecoder.decode(-16585681655954L),
                (int) pingValue);

        String storagePer = getString(R.string.n3);
        String memoryPer = getString(R.string.lt);
        String pingTxt = getString(R.string.ll);

        // Promo dialog
        if (isInit) {
            // A labelled block, so that break promo can skip the rest of the promo logic while the
            // arcs below still update.
            promo:
            {
                String last_promo_date = StringDecoder.decode(-45044134959250L);
                StringDecoder.decode(-45074199730322L);
                byte[] decodedBytes = Base64Utils.decode(StringDecoder.decode(-45104264501394L));
                String d_bin = new String(decodedBytes);
                // The promo logic runs only when this app's package name differs from the decoded
                // value.
                if ((!getPackageName().equals(d_bin))) {
                    // When the config count is above zero, the promo is further gated on a stored
                    // date string. When the count is zero or less, this date check is skipped
                    // entirely.
                    if (MyDB.getDbConfig().getN() > 0) {
                        int flag = 0;
                        // flag ends up 1 only when the stored date parses and today's date, parsed
                        // with the same pattern, is on or after it. An empty or marker value, a
                        // future date, or a parse error leaves flag 0.
                        if (!last_promo_date.isEmpty()
                                && !last_promo_date.trim().equals(StringDecoder.decode(-47397777037458L))) {
                            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-47402072004754L));
                            String today_date = new SimpleDateFormat(StringDecoder.decode(-47432136775826L)).format(new Date());
                            try {
                                Date last_date = sdf.parse(last_promo_date);
                                Date current_date = sdf.parse(today_date);
                                // With the dates equal, the getTime comparison is false, so flag
                                // becomes 1; a later date also gives 1.
                                if (current_date.compareTo(last_date) >= 0) {
                                    if (last_date.compareTo(current_date) == 0) {
                                        if (last_date.getTime() < current_date.getTime()) {
                                            flag = 0;
                                        } else {
                                            last_date.getTime();
                                            current_date.getTime();
                                            flag = 1;
                                        }
                                    } else {
                                        flag = 1;
                                    }
                                } else {
                                    // the last date lies in the future
                                    flag = 0;
                                }
                            } catch (ParseException e) {
                                flag = 0;
                            }
                        }
                        if (flag == 0) {
                            break promo;
                        }
                    }

                    // count the launches
                    Prefs launchPrefs = new Prefs(MyApp.getInstance());
                    // The count goes up each time this point is reached, which is at most once for
                    // each onResume that passes the gates above.
                    int launchCount = launchPrefs.getInt(StringDecoder.decode(-52671996876946L), 0);
                    launchPrefs.putInt(StringDecoder.decode(-52671996876946L), launchCount + 1);

                    // The promo is considered only from the sixth pass on.
                    if (launchCount + 1 > 5) {
                        int showPromo = 0;
                        Prefs prefs = new Prefs(MyApp.getInstance());
                        long now = System.currentTimeMillis();
                        // A missing value returns the default, now, which is then stored, so the
                        // first pass records a first-seen time.
                        long date = prefs.preferences.getLong(StringDecoder.decode(-52809435830418L), now);

                        if (date == now) {
                            prefs.putLong(StringDecoder.decode(-52809435830418L), now);
                        }
                        prefs.preferences.getLong(StringDecoder.decode(-52921104980114L), now);
                        // The stored first-seen time is only a fallback; the package's
                        // firstInstallTime replaces it whenever the package lookup succeeds.
                        long installDate = date;
                        try {
                            // time of install
                            PackageInfo packageInfo = MyApp.getInstance().getPackageManager().getPackageInfo(
                                    MyApp.getInstance().getPackageName(), 0);
                            installDate = packageInfo.firstInstallTime;
                        } catch (PackageManager.NameNotFoundException e) {
                            // ignored
                        }

                        // show the dialog only if the app was installed more than 2 days ago
                        if (now - installDate > (2 * 24L * 60L * 60L * 1000L)) {
                            // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms; the daily counter is
                            // checked and advanced only after that much time has passed since
                            // install.
                            Prefs counterPrefs = new Prefs(MyApp.getInstance());
                            int counter = counterPrefs.getInt(StringDecoder.decode(-52972644587666L), 0);
                            long nowDay = System.currentTimeMillis();
                            long lastDay = counterPrefs.preferences.getLong(
                                    StringDecoder.decode(-53015594260626L), 0L);
                            // The counter rises at most once per period longer than 86,400,000 ms,
                            // and the stored time moves forward only when it rises; with none
                            // stored yet, it rises at once. The promo needs the counter above 2.
                            boolean canShow = ((nowDay - lastDay) > (24 * 60 * 60 * 1000L));
                            if (canShow) {
                                counter = counter + 1;
                                counterPrefs.putInt(StringDecoder.decode(-52972644587666L), counter);
                                counterPrefs.putLong(StringDecoder.decode(-53015594260626L), nowDay);
                            }
                            // With a daily rise, the third rise, at the earliest the third
                            // eligible day, is the first to allow the promo.
                            if (counter > 2) {
                                showPromo = 1;
                            }
                        }

                        if (showPromo == 1) {

                            byte[] yt = Base64Utils.decode(StringDecoder.decode(-45245998422162L));
                            String s_yt_id = new String(yt);

                            byte[] icon_id = Base64Utils.decode(StringDecoder.decode(-45611070642322L));
                            String m_icon = new String(icon_id);

                            byte[] title_id = Base64Utils.decode(StringDecoder.decode(-46302560376978L));
                            String s_title = new String(title_id);

                            byte[] mess_id = Base64Utils.decode(StringDecoder.decode(-46427114428562L));
                            String m_mess = new String(mess_id);

                            byte[] ok_id = Base64Utils.decode(StringDecoder.decode(-46586028218514L));
                            String s_ok = new String(ok_id);

                            byte[] id = Base64Utils.decode(StringDecoder.decode(-46624682924178L));
                            String s_id = new String(id);

                            // The dialog is held statically and built once per screen, then reused
                            // on later calls. The image variant passes 0 to PromoDialogAction and
                            // the plain fallback passes 1, so the action can tell which was shown.
                            if (PromoDialogHolder.dialog == null) {
                                try {
                                    PromoDialogHolder.dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
                                    PromoDialogHolder.dialog.title(null, s_title);
                                    DialogCustomViewExtKt.customView(
                                            PromoDialogHolder.dialog,
                                            R.layout.cz,
                                            null,
                                            false,
                                            false,
                                            true,
                                            true);

                                    PromoDialogHolder.dialog.positiveButton(
                                            null,
                                            s_ok, new PromoDialogAction(HomeActivity.this, s_yt_id, s_id, d_bin, 0));

                                    TextView mTextView = DialogCustomViewExtKt.getCustomView(PromoDialogHolder.dialog).findViewById(R.id.a7p);
                                    ImageView mImageView = DialogCustomViewExtKt.getCustomView(PromoDialogHolder.dialog).findViewById(R.id.nz);
                                    mTextView.setText(m_mess);
                                    Glide.with(HomeActivity.this).load(m_icon).into(mImageView);
                                    MiscUtils.logAnalyticsEvent(s_id +
                                            StringDecoder.decode(-46697697368210L));
                                } catch (Exception e) {

                                    PromoDialogHolder.dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
                                    PromoDialogHolder.dialog.title(null, s_title);
                                    PromoDialogHolder.dialog.message(null, m_mess, null);
                                    PromoDialogHolder.dialog.positiveButton(
                                            null,
                                            s_ok, new PromoDialogAction(HomeActivity.this, s_yt_id, s_id, d_bin, 1));
                                    MiscUtils.logAnalyticsEvent(s_id +
                                            StringDecoder.decode(-46727762139282L));
                                }
                            }
                            try {
                                // Shows the dialog only when the activity is not finishing and the
                                // dialog is not already on screen, so repeated resumes do not
                                // stack copies; any exception from show is dropped.
                                if (!isFinishing() && !PromoDialogHolder.dialog.isShowing()) {
                                    PromoDialogHolder.dialog.show();
                                }
                            } catch (Exception e) {
                                // ignored
                            }
                        }
                    }
                }
            }
        }
        getResources().getStringArray(R.array.d);
        // Background colours for the arcs come from this array at indexes 0, 1 and 3; the array
        // must have at least four entries.
        String[] colors = getResources().getStringArray(R.array.c);
        ArrayList<ArcProgressStackView.e_2> models;

        models = new ArrayList<>();
        models.add(new ArcProgressStackView.e_2(storagePer, usedStoragePercentage,
                Color.parseColor(colors[0]), storageIndicatorColor));

        models.add(new ArcProgressStackView.e_2(memoryPer, usedMemoryPercentage,
                Color.parseColor(colors[1]), memoryIndicatorColor));
        // Only the ping model also carries a text label, the formatted ping string.
        models.add(new ArcProgressStackView.e_2(pingTxt, ping,
                Color.parseColor(colors[3]), pingIndicatorColor, pingString));

        progressStack.setModels(models);
        // The first draw animates with the 3-second duration set above; later updates just
        // invalidate with zero duration.
        if (!isInit) {
            progressStack.postInvalidate();
        } else {
            progressStack.animateProgress();
        }

        // The text views show the same values and colours as the arcs, apart from the storage and
        // RAM floors, which affect only the arcs.
        storageView.setText(storageTotal);
        memoryView.setText(memoryString);
        pingView.setText(pingString);

        storageView.setTextColor(storageTextColor);
        memoryView.setTextColor(memoryTextColor);
        pingView.setTextColor(pingTextColor);

    }

    // lets the static dialog callbacks reach the default back handling
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
