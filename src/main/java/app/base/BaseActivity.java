/*
 * Base activity that sets up shared services in onCreate and gives subclasses rating, sharing and
 * exit flows. A show counter kept in preferences ties the rating methods together: showRateDialog
 * increments it, maybeShowRateDialog reads it to decide when to prompt, and onRateResult sets it
 * to -1 to end prompting. shareApp records a start time that onResume later compares with a
 * configured duration to credit the share. onFinishing runs once per finish, from onPause or
 * onDestroy, guarded by exitHandled.
 */
package app.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.db.AppDatabase;
import com.rallemex.superbooster.db.AppInfoDao;
import com.rallemex.superbooster.db.MyDB;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

import analytics.text.LongFormatter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import app.common.PreferenceStore;
import config.RatingCounter;
import app.dialog.DialogCheckBoxKt;
import app.home.HomeListener;
import app.prefs.Prefs;
import app.rating.RatingDialog;
import app.rating.RatingDialogFragment;
import app.rating.listener.RatingListener;
import ui.ToastHelper;
import app.util.MiscUtils;

public class BaseActivity extends AppCompatActivity implements RatingListener {
    /**
     * Holds this activity itself and is assigned in onCreate, so openActivity passes null if
     * called before onCreate.
     */
    public Context context;
    /**
     * Like remoteConfig and appInfoDao, created in onCreate only when a subclass has not already
     * assigned it.
     */
    public PreferenceStore storage;

    public SystemBarTintManager statusBar;
    public FirebaseRemoteConfig remoteConfig;

    public AppInfoDao appInfoDao;
    /**
     * Disposed in onDestroy, so anything added here lives no longer than the activity.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * True once onFinishing has run for the current finish; onResume resets it so a later finish
     * reports again.
     */
    public boolean exitHandled = false;

    @Override
    public void onHostShown() {
    }

    @Override
    public void onHostHidden() {
    }

    /**
     * Subclass hook, called at most once between resumes when the activity is finishing.
     */
    public void onFinishing() {
    }

    /**
     * Only a rating of 5 or more opens an external page, built from a format string plus this
     * package name. For every rating the stored counter becomes -1 and an analytics event is
     * logged with the rating appended.
     */
    @Override
    public void onRateResult(int rating, String text) {
        if (rating >= 5) {
            String uri = LongFormatter.format(-57984871422098L) + this.getPackageName();
            Intent rateIntent = new Intent(LongFormatter.format(-57868907305106L), Uri.parse(uri));
            // The opened page gets its own task and stays out of this activity's history.
            int
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

            rateIntent.addFlags(flags);
            try {
                startActivity(rateIntent);
            } catch (
                    ActivityNotFoundException e) {
                // Second URI, tried only when no activity can handle the first.
                String uri2 = LongFormatter.format(-58191029852306L) + this.getPackageName();
                try {
                    startActivity(new Intent(LongFormatter.format(-58075065735314L), Uri.parse(uri2)));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ToastHelper.showError(this, e2.getLocalizedMessage());
                }
            }
        }
        RatingCounter.init(this);
        // A counter of -1 makes showRateDialog and maybeShowRateDialog skip their counter steps,
        // because both require count >= 0.
        new Prefs(MyApp.getInstance()).putInt(LongFormatter.format(-50971189827730L), -1);
        MiscUtils.logAnalyticsEvent(LongFormatter.format(-40847951911058L) + rating);
    }

    /**
     * Builds the dialog configuration and passes its serializable data to a RatingDialogFragment
     * through the arguments bundle under "data". It then raises the stored show count by one
     * unless that count is negative: 3 becomes 4, while -1 stays -1.
     */
    public void showRateDialog() {
        RatingDialog.Builder builder = new RatingDialog.Builder();
        builder.setTitle(R.string.nm);
        builder.setDescription(R.string.d0);
        builder.setHint(R.string.i6);
        builder.setOptions(Arrays.asList(
                getString(R.string.s3),
                getString(R.string.c6),
                getString(R.string.l1),
                getString(R.string.h3),
                getString(R.string.ev)
        ));
        builder.setStars(4);
        builder.setSubmitText(R.string.ek);
        builder.setCancelText(R.string.i8);
        builder.setCancelable(false);
        builder.setTitleColor(R.color.sn);
        builder.setTextColor(R.color.eq);
        builder.setButtonColor(R.color.av);
        builder.setDividerColor(R.color.aw);
        builder.setAccentColor(R.color.eq);
        builder.setStarColor(R.color.sm);
        builder.setTheme(R.style.k4);
        builder.setShowHeader(true);
        builder.setShowFooter(true);
        RatingDialog ratingDialog = builder.build(this);
        RatingDialog.Builder.Data data = ratingDialog.data;
        RatingDialogFragment fragment = new RatingDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        // The fragment is shown through the builder's activity's fragment manager with an empty
        // tag.
        fragment.show(ratingDialog.activity.getSupportFragmentManager(), "");
        RatingCounter.init(this);
        int count = RatingCounter.getRateCount();
        if (count >= 0) {
            RatingCounter.init(this);
            new Prefs(MyApp.getInstance()).putInt(LongFormatter.format(-50971189827730L), count + 1);
        }
    }

    /**
     * Zero means no share is pending. shareApp sets it, and every onResume clears it.
     */
    public long shareStartTime = 0L;

    /**
     * The timestamp is taken before the share sheet opens so that the next onResume can measure
     * how long the user was away.
     */
    public void shareApp() {
        shareStartTime = System.currentTimeMillis();
        // The share text is formatted with the app name and the package from the DB config.
        String body = getString(R.string.mu, getString(R.string.app_name),
                MyDB.getDbConfig().getPkg());
        String appname = getString(R.string.app_name);
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appname);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A preference, default true, chooses between the dialog and a toast followed by shareApp. In
     * the dialog the checkbox runs PreferenceAction.toggleAction, which stores the inverse of the
     * checked state under this same key. Ticking it therefore sends later calls to the
     * toast-and-share branch.
     */
    public void showExitDialog() {
        Prefs prefs = new Prefs(MyApp.getInstance());
        if (prefs.preferences.getBoolean(LongFormatter.format(-50266815191186L), true)) {
            MaterialDialog alert = new MaterialDialog(this, ModalDialog.INSTANCE);
            alert.title(R.string.m6, null);
            alert.message(R.string.mv, null, null);
            alert.positiveButton(R.string.l_, null, new HomeListener(this));
            alert.negativeButton(R.string.d0, null, null);
            DialogCheckBoxKt.addCheckBoxPrompt(alert, R.string.eq, null, false, PreferenceAction.toggleAction);
            alert.show();
        } else {
            ToastHelper.showToast(this, this.getResources().getText(R.string.mv), true);
            shareApp();
        }
    }

    /**
     * Returns false at once if RatingCounter reports a rating was given. Otherwise it shows the
     * dialog when the counter is a non-zero multiple of the interval from the DB config. The
     * interval is 5 if reading it throws or if it is not positive. It returns whether the dialog
     * was shown.
     */
    public boolean maybeShowRateDialog() {
        if (RatingCounter.isRated()) return false;

        RatingCounter.init(this);
        int count = RatingCounter.getRateCount();

        boolean rateShown = false;
        if (count >= 0) {
            int showRateCount;
            try {
                showRateCount = MyDB.getDbConfig().getRating();
            } catch (Exception e2) {
                e2.printStackTrace();
                showRateCount = 5;
            }
            // With an interval of 3, counts 3, 6 and 9 show the dialog and 4 does not. A count of
            // 0 never shows it.
            if (count != 0 && (count % (showRateCount > 0 ? showRateCount : 5)) == 0) {
                showRateDialog();
                rateShown = true;
            }
        }
        return rateShown;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        Context context = getApplicationContext();
        // Falls back to the activity when no application context is available.
        if (context == null) context = this;
        ReviewManagerFactory.create(context);
        if (storage == null)
            storage = new PreferenceStore(getApplicationContext());
        if (remoteConfig == null)
            remoteConfig = FirebaseRemoteConfig.getInstance();
        if (appInfoDao == null) appInfoDao = AppDatabase.getInstance(this).getAppInfoDao();
        statusBar = new SystemBarTintManager(this);
        if (statusBar != null) {
            statusBar.setStatusBarTintEnabled(true);
        }

        // The colour is applied only while tinting is enabled on the manager.
        int color = getResources().getColor(R.color.tp);
        if (statusBar.isStatusBarTintEnabled()) {
            statusBar.setStatusBarTintColor(color);
        }
    }

    /**
     * Disposes subscriptions first, then runs onFinishing if onPause did not already do so, all
     * before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        disposables.dispose();
        if (!exitHandled) {
            exitHandled = true;
            onFinishing();
        }
        super.onDestroy();
    }

    /**
     * Running onFinishing here lets subclasses react while the activity is still visible.
     * exitHandled then stops onDestroy from repeating it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Check if activity is finishing
        if (isFinishing() && !exitHandled) {
            exitHandled = true;
            onFinishing();
        }
    }

    /**
     * If a share is pending, it is credited only when the time away exceeds the configured share
     * time in seconds: with 10, more than 10000 ms are needed. A credit stores the time,
     * increments the share count and logs an event with the count appended. It then shows a dialog
     * or a toast depending on the same preference key that AdsToggleAction writes.
     */
    @Override
    public void onResume() {
        super.onResume();
        exitHandled = false;

        if (shareStartTime > 0) {
            long elapsed = System.currentTimeMillis() - shareStartTime;
            long shareTime = MyDB.getDbConfig().getShareTime();
            if (elapsed > (shareTime * 1000L)) {
                MyApp myApp = MyApp.getInstance();
                Prefs prefs = new Prefs(myApp);
                prefs.putLong(LongFormatter.format(-49991937284242L), System.currentTimeMillis());
                prefs.putInt(LongFormatter.format(-50034886957202L), RatingCounter.getShareCount() + 1);
                int shareCount = RatingCounter.getShareCount();
                FirebaseAnalytics.getInstance(MyApp.getInstance())
                        .logEvent(LongFormatter.format(-2893325916306L) + shareCount, new Bundle());
                if (new Prefs(MyApp.getInstance()).preferences.getBoolean(LongFormatter.format(-50468678654098L), true)) {
                    MaterialDialog alert = new MaterialDialog(this, ModalDialog.INSTANCE);
                    alert.title(R.string.nz, null);
                    alert.message(null, getString(R.string.o0, MyDB.getDbConfig().getShareDay()), null);
                    // Confirming the dialog turns off ads through AdsDisableAction.
                    alert.positiveButton(R.string.l_, null, AdsDisableAction.INSTANCE);
                    DialogCheckBoxKt.addCheckBoxPrompt(alert, R.string.eq, null, false, AdsToggleAction.INSTANCE);
                    alert.show();
                } else {
                    ToastHelper.showToast(this, getString(R.string.o0, MyDB.getDbConfig().getShareDay()), true);
                }
            }
        }
        // Cleared whether or not the share was credited, so a short absence is never counted on a
        // later resume.
        shareStartTime = 0L;
    }

    public void openActivity(Class<?> className) {
        startActivity(new Intent(context, className));
    }

    /**
     * After inflating, any view with id R.id.fu becomes a back button that calls onBackPressed.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View startLayout = findViewById(R.id.fu);
        if (startLayout != null) {
            startLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Writes the title into a TextView in the layout instead of calling super. It does nothing if
     * the layout lacks that view.
     */
    @Override
    public void setTitle(int titleId) {
        TextView titleView = findViewById(R.id.a8m);
        if (titleView != null)
            titleView.setText(titleId);
    }
}
