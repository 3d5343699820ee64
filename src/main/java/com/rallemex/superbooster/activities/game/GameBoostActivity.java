/*
 * Runs a boost screen for one package passed in the intent. It shows that app's name and icon,
 * spins two rings, and counts a number up to 86 over 3 s. Meanwhile BoostTask, on an AsyncTask
 * worker, starts ProcessKillTask and retargets the counter to 100 over 4 s. When that count ends,
 * the rings stop, ResultActivity opens for the package and this screen finishes. killRunningApps
 * uses getProtectedPackages to leave the boosted app, whitelisted entries and the launcher
 * untouched.
 */
package com.rallemex.superbooster.activities.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.BannerAdWrapper;
import app.base.BaseAdActivity;
import app.boost.AppIconLoader;
import app.boost.BoostManager;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.result.ResultActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.library.widget.NumUpTextView;
import com.mirilio.entity.AppInfo;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import process.ProcessUtils;
import config.RatingCounter;
import rating.RatingPrompt;
import rating.RatingState;
import support.BoostAnimEndListener;
import support.ProcessKillTask;
import analytics.text.LongFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameBoostActivity extends BaseAdActivity {
    public static final int DEFAULT_VALUE = 0;
    public TextView appNameView;
    public AppInfo appInfo;
    public AnimatorSet animatorSet;

    public CircleImageView iconView;
    public int counter;
    public NumUpTextView progressText;
    public String packageName;

    public ImageView reverseSpinner;
    public List<ActivityManager.RunningAppProcessInfo> runningProcesses;

    public ImageView forwardSpinner;

    /**
     * This default packageName is replaced in onCreate by the intent extra.
     */
    public GameBoostActivity() {
        this.packageName = LongFormatter.format(-13244197099666L);
        this.animatorSet = new AnimatorSet();
        this.counter = 0;
    }

    public static void logMemoryInfo(GameBoostActivity gameBoostActivity) {
        try {
            ActivityManager activityManager = (ActivityManager) gameBoostActivity.getSystemService(LongFormatter.format(-13360161216658L));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
            }
            long totalMem = memoryInfo.totalMem;
            long availMem = memoryInfo.availMem;
            // Multiplying by 100 before dividing keeps integer precision. With 4,000,000,000 total
            // and 1,000,000,000 available bytes: 300,000,000,000 / 4,000,000,000 = 75.
            long usedPercent = (totalMem - availMem) * 100L / totalMem;
            long availKb = availMem / 1024L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.an);
        // The package to boost arrives as a string extra; a missing or empty value finishes the
        // activity before any view lookup or animation starts.
        this.packageName = getIntent().getStringExtra(LongFormatter.format(-13265671936146L));
        if (this.packageName == null || TextUtils.isEmpty(this.packageName)) {
            finish();
            return;
        }
        if (RatingCounter.isEnabled() && !RatingState.isDone() && RatingState.isReady()) {
            RatingState.setDone(true);
        }
        // The prompt is shown only when either counter condition holds and the singleton also
        // reports it can show for this activity.
        if (RatingCounter.shouldShowFirst() || RatingCounter.shouldShowAgain()) {
            RatingPrompt prompt = RatingPrompt.INSTANCE;
            if (prompt.canShow(this)) {
                prompt.show();
            }
        }
        this.appInfo = new AppInfo();
        this.appInfo.setPackageName(this.packageName);
        this.appInfo.setAppName(AppIconLoader.getAppName(this, this.packageName));
        this.iconView = findViewById(R.id.o5);
        this.reverseSpinner = findViewById(R.id.o9);
        this.forwardSpinner = findViewById(R.id.oe);
        this.appNameView = findViewById(R.id.a7y);
        this.progressText = findViewById(R.id.a8g);
        initViews();
        // The rings turn in opposite directions, one turn per 10 s, until cancelled.
        ObjectAnimator forwardAnimator = ObjectAnimator.ofFloat(this.forwardSpinner, LongFormatter.format(-13282851805330L), new float[]{0.0f, 359.5f});
        ObjectAnimator reverseAnimator = ObjectAnimator.ofFloat(this.reverseSpinner, LongFormatter.format(-13321506510994L), new float[]{0.0f, -359.5f});
        forwardAnimator.setDuration(10000);
        forwardAnimator.setRepeatCount(ValueAnimator.INFINITE);
        reverseAnimator.setDuration(10000);
        reverseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.animatorSet.playTogether(forwardAnimator, reverseAnimator);
        // An interpolator set on the AnimatorSet applies to both children, so the rings turn at a
        // constant speed instead of easing at each repeat.
        this.animatorSet.setInterpolator(new LinearInterpolator());
        this.animatorSet.start();
        this.appNameView.setText(this.appInfo.getAppName());
        PackageInfo packageInfo = null;
        try {
            // The PackageInfoFlags overload exists from API 33; older versions use the int-flags
            // form. A missing package throws NameNotFoundException, which is caught so the
            // layout's icon stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = getPackageManager().getPackageInfo(this.appInfo.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = getPackageManager().getPackageInfo(this.appInfo.getPackageName(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With null package info no drawable is loaded; the crop scale type is applied only when a
        // real icon is set.
        Drawable drawable = packageInfo != null ? packageInfo.applicationInfo.loadIcon(getPackageManager()) : null;
        if (drawable != null) {
            this.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.iconView.setImageDrawable(drawable);
        }
        // runOnUiThread called from the worker posts to the main thread's queue, so BoostTask's UI
        // block runs only after onCreate returns and replaces the listener set below.
        AsyncTask.execute(new BoostTask());
        this.progressText.animateTo(86, 3000);
        this.progressText.setAnimEndListener(new BoostAnimEndListener(this));
    }

    /**
     * Shows the counter's starting value before the count-up begins.
     */
    public void initViews() {
        this.progressText.setText(String.valueOf(this.counter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checks cover an early finish with no package extra, where progressText was never
        // looked up, and the case where onAnimEnd has already set animatorSet to null.
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
        if (this.progressText != null) {
            this.progressText.stopAnimation();
        }
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        return null;
    }

    /**
     * Builds the list killRunningApps must not touch: the boosted package first, then whitelist
     * entries that ProcessUtils.isExcluded does not flag, then the launcher package. The list is
     * only used with contains, so duplicates make no difference.
     */
    public ArrayList<String> getProtectedPackages() {
        ArrayList<String> pkgList = new ArrayList();
        pkgList.add(this.appInfo.getPackageName());
        Iterator<AppInfo> it = BoostManager.getBoostWhitelist().iterator();
        while (it.hasNext()) {
            AppInfo info = it.next();
            if (!ProcessUtils.isExcluded(info.getPackageName())) {
                pkgList.add(info.getPackageName());
            }
        }
        pkgList.add(AppIconLoader.getLauncherPackage(this));
        return pkgList;
    }

    /**
     * Skips system apps, one fixed package, and the protected list. killBackgroundProcesses needs
     * the KILL_BACKGROUND_PROCESSES permission.
     */
    public final void killRunningApps() {
        // getInstalledApplications(0) lists every installed app, not only running ones, so
        // killBackgroundProcesses is called for each package not skipped, whether or not it is
        // running.
        List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(0);
        ActivityManager activityManager = (ActivityManager) getSystemService(LongFormatter.format(-13643629058194L));
        ArrayList<String> protectedPkg = getProtectedPackages();
        for (ApplicationInfo app : packages) {
            // The whole condition is negated: an app is killed only if it is not a system app, is
            // not the fixed package and is not protected.
            if (!((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(LongFormatter.format(-13682283763858L)) || protectedPkg.contains(app.packageName))) {
                if (activityManager != null) {
                    activityManager.killBackgroundProcesses(app.packageName);
                }
            }
        }
    }

    /**
     * Runs on AsyncTask's executor. It starts ProcessKillTask from there and posts the counter
     * changes back to the main thread, since views may only be touched on that thread.
     */
    public class BoostTask implements Runnable {
        @Override
        public void run() {
            GameBoostActivity gameBoostActivity = GameBoostActivity.this;
            gameBoostActivity.appInfo.getPackageName();
            new ProcessKillTask(gameBoostActivity).execute(new String[0]);
            GameBoostActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The listener from onCreate is cleared before retargeting, so it is no longer
                    // attached when the count to 100 begins.
                    GameBoostActivity.this.progressText.setAnimEndListener(null);
                    GameBoostActivity.this.progressText.animateTo(100, 4000);
                    GameBoostActivity.this.progressText.setAnimEndListener(new NumUpTextView.AnimEndListener() {
                        @Override
                        public void onProgress(float progress) {
                        }

                        @Override
                        public void onAnimEnd() {
                            // animatorSet is set to null after cancelling, so this block runs at
                            // most once and onDestroy's null check then skips the cancel.
                            if (GameBoostActivity.this.animatorSet != null && GameBoostActivity.this.animatorSet.isRunning()) {
                                GameBoostActivity.this.animatorSet.pause();
                                GameBoostActivity.this.animatorSet.cancel();
                                GameBoostActivity.this.animatorSet = null;
                            }
                            Activity activity = GameBoostActivity.this;
                            // The user may have left during the 4 s count, and in that case
                            // ResultActivity is not opened.
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                // ResultActivity receives a fixed label string and the boosted
                                // package, and this screen finishes so Back does not return to the
                                // animation.
                                ResultActivity.start(GameBoostActivity.this, LongFormatter.format(-19536324188306L), GameBoostActivity.this.appInfo.getPackageName());
                                GameBoostActivity.this.finish();
                            }
                        }
                    });
                }
            });
        }
    }
}
