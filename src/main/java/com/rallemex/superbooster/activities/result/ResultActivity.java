/*
 * Shows the outcome screen after an operation. Callers launch it through start or
 * startWithDetails, which put a title and an app string, plus three detail strings for the second,
 * into the intent. onCreate binds the views, then compares the title extra case-insensitively
 * against five fixed strings and fills the title, subtitle and detail views for whichever one
 * matches. In one branch the app string is a package name whose label and icon are shown, and the
 * open-app button later launches that package. Clicks on the open-app button, the back arrow and
 * the close animation all go through onClick.
 */
package com.rallemex.superbooster.activities.result;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.gamebooster.R;

import app.ads.BannerAdWrapper;

import animations.ResultAnimationListener;

import app.base.BaseAdActivity;

import app.boost.AppIconLoader;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import analytics.text.LongFormatter;

import ui.ToastHelper;

/**
 * The public view fields are assigned in loadViews and packageName in onCreate, so none of them
 * can be used before onCreate has run setContentView and loadViews.
 */
public class ResultActivity extends BaseAdActivity implements View.OnClickListener {
    public ViewGroup contentContainer;
    public TextView titleView, subtitleView, detailView1, detailView2, detailView3, detailView4;
    public ImageView appIcon, backButton;
    /**
     * Set only by the onCreate branch that shows the app info layout; every other branch leaves it
     * null.
     */
    public String packageName;
    public TextView appNameView;
    public Button openAppButton;
    public LinearLayout appInfoLayout;

    // Decoded values are not used
    static {
        LongFormatter.format(-19815497062546L);
        LongFormatter.format(-19867036670098L);
        LongFormatter.format(-19931461179538L);
        LongFormatter.format(-19978705819794L);
        LongFormatter.format(-20043130329234L);
        LongFormatter.format(-20103259871378L);
        LongFormatter.format(-20146209544338L);
        LongFormatter.format(-20189159217298L);
        LongFormatter.format(-20236403857554L);
        LongFormatter.format(-20283648497810L);
        LongFormatter.format(-20335188105362L);
        LongFormatter.format(-20391022680210L);
    }

    /**
     * Writes only the title and app keys. When the first onCreate branch runs after this, its
     * detail extras are absent, and TextUtils.isEmpty treats null as empty, so those detail views
     * are hidden.
     */
    public static void start(Context context, String title, String appName) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(LongFormatter.format(-19188431837330L), title);
        intent.putExtra(LongFormatter.format(-19235676477586L), appName);
        context.startActivity(intent);
    }

    /**
     * Uses the same title and app keys as start, plus three detail keys. Only the first onCreate
     * branch reads these detail keys, so the details appear only when the title matches that
     * branch.
     */
    public static void startWithDetails(Context context, String title, String appName, String detail1, String detail2, String detail3) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(LongFormatter.format(-19188431837330L), title);
        intent.putExtra(LongFormatter.format(-19235676477586L), appName);
        intent.putExtra(LongFormatter.format(-19330165758098L), detail1);
        intent.putExtra(LongFormatter.format(-19381705365650L), detail2);
        intent.putExtra(LongFormatter.format(-19437539940498L), detail3);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // The three ids are the open-app button, the back arrow and the close animation, which are
        // registered with this listener in onCreate and loadViews.
        switch (v.getId()) {
            case R.id.g2:
                String appName = LongFormatter.format(-18986568374418L);
                try {
                    appName = getIntent().getStringExtra(LongFormatter.format(-18990863341714L));
                } catch (Exception e) {
                }
                PackageManager packageManager = getPackageManager();
                // packageName comes from onCreate. The launch intent is null when the package has
                // no launchable activity; then a toast is shown and this screen stays open.
                Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                if(intent != null) {
                    intent.addCategory(LongFormatter.format(-19038107981970L));
                    startActivity(intent);
                    // Finishing after the launch removes this result screen, so it is not on the
                    // back stack behind the launched app.
                    finish();
                } else {
                    ToastHelper.showToast(this, getResources().getText(R.string.bt), true);
                }
                break;

            case R.id.fu:
                onBackPressed();
                break;

            case R.id.pz:
                handleCloseClick();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before loadViews, because every findViewById there searches this
        // layout.
        setContentView(R.layout.aj);

        loadViews();

        // Back button
        backButton.setOnClickListener(this);

        // "Open App" button
        openAppButton.setOnClickListener(this);

        showInterstitial();

        contentContainer = findViewById(R.id.uu);

        // Initial state
        contentContainer.setVisibility(View.VISIBLE);

        String title = LongFormatter.format(-19179841902738L);
        String appName = LongFormatter.format(-19184136870034L);
        // The defaults assigned just above survive only if reading the extra throws; otherwise the
        // extra's value replaces them.
        try {
            title = getIntent().getStringExtra(LongFormatter.format(-19188431837330L));
        } catch (Exception e) {
        }
        try {
            appName = getIntent().getStringExtra(LongFormatter.format(-19235676477586L));
        } catch (Exception e) {
        }

        String defaultStatus = getString(R.string.la);
        // The branches are tried in order and the first case-insensitive match wins. When none
        // matches, the title, subtitle and detail views keep what the layout gives them.
        if(title.equalsIgnoreCase(LongFormatter.format(-19282921117842L))) {
            String successMsg = getString(R.string.co);
            String boostMsg = getString(R.string.dw);

            titleView.setText(successMsg);
            subtitleView.setText(boostMsg);

            // The detail extras land crosswise: detail1 goes to detailView4, detail2 to
            // detailView2 and detail3 to detailView3, while detailView1 shows the app string.
            String detail1 = getIntent().getStringExtra(LongFormatter.format(-19330165758098L));
            String detail2 = getIntent().getStringExtra(LongFormatter.format(-19381705365650L));
            String detail3 = getIntent().getStringExtra(LongFormatter.format(-19437539940498L));

            // Each view is hidden when its text is null or empty. For example, detail2 of "" hides
            // detailView2, while detail1 of "12 MB" shows detailView4 with that text.
            detailView1.setVisibility(TextUtils.isEmpty(appName) ? View.GONE : View.VISIBLE);
            detailView1.setText(appName);
            detailView4.setVisibility(TextUtils.isEmpty(detail1) ? View.GONE : View.VISIBLE);
            detailView4.setText(detail1);
            detailView2.setVisibility(TextUtils.isEmpty(detail2) ? View.GONE : View.VISIBLE);
            detailView2.setText(detail2);
            detailView3.setVisibility(TextUtils.isEmpty(detail3) ? View.GONE : View.VISIBLE);
            detailView3.setText(detail3);
        } else if(title.equalsIgnoreCase(LongFormatter.format(-19484784580754L))) {
            String successMsg = getString(R.string.e6);
            String cleanMsg = getString(R.string.dw);

            titleView.setText(successMsg);
            subtitleView.setText(cleanMsg);

            if(!TextUtils.isEmpty(appName)) {
                detailView4.setVisibility(View.VISIBLE);
                detailView4.setText(appName);
            } else {
                detailView4.setVisibility(View.GONE);
            }
        } else if(title.equalsIgnoreCase(LongFormatter.format(-19536324188306L))) {
            String successMsg = getString(R.string.gu);
            String boostedMsg = getString(R.string.dw);
            // Here the app extra is taken as a package name. Storing it lets the open-app button
            // launch the same package later.
            packageName = appName;
            appInfoLayout.setVisibility(View.VISIBLE);
            // AppIconLoader supplies the label and icon for that package, and they fill the app
            // info row that was made visible just above.
            String label = AppIconLoader.getAppName(context, packageName);
            Drawable icon = AppIconLoader.loadIcon(context, packageName);
            appNameView.setText(label);
            appIcon.setImageDrawable(icon);

            titleView.setText(successMsg);
            subtitleView.setText(boostedMsg);

            defaultStatus = getString(R.string.la);
            detailView4.setVisibility(View.VISIBLE);
            detailView4.setText(defaultStatus);
        } else if(title.equalsIgnoreCase(LongFormatter.format(-19600748697746L))) {
            String successMsg = getString(R.string.h1);
            String appMsg = getString(R.string.dw);

            defaultStatus = getString(R.string.la);

            titleView.setText(successMsg);
            subtitleView.setText(appMsg);

            // defaultStatus was just read from a string resource, so detailView4 is hidden only if
            // that resource is empty.
            if(!TextUtils.isEmpty(defaultStatus)) {
                detailView4.setVisibility(View.VISIBLE);
                detailView4.setText(defaultStatus);
            } else {
                detailView4.setVisibility(View.GONE);
            }
        } else if(title.equalsIgnoreCase(LongFormatter.format(-19665173207186L))) {
            String successMsg = getString(R.string.i2);
            titleView.setText(successMsg);
            // This branch puts the app string in the subtitle instead of a resource string.
            subtitleView.setText(appName);
            // These two keys differ from the ones startWithDetails writes, so this branch shows
            // details only for an intent that carries these keys.
            String detail1 = getIntent().getStringExtra(LongFormatter.format(-19708122880146L));
            String detail2 = getIntent().getStringExtra(LongFormatter.format(-19759662487698L));

            detailView1.setVisibility(TextUtils.isEmpty(detail1) ? View.GONE : View.VISIBLE);
            detailView1.setText(detail1);
            detailView4.setVisibility(TextUtils.isEmpty(detail2) ? View.GONE : View.VISIBLE);
            detailView4.setText(detail2);
        }

        // The animation is loaded by the name LongFormatter yields, set to play once with no
        // repeats, and started before the listener is attached.
        successAnimationView.setAnimation(LongFormatter.format(-18892079093906L));
        successAnimationView.setRepeatCount(0);
        successAnimationView.playAnimation();

        // Listen for animation events
        successAnimationView.addAnimatorListener(new ResultAnimationListener(this));
    }

    /**
     * Assigned in loadViews. The success view plays in onCreate, and the close view also acts as
     * the close button.
     */
    public LottieAnimationView successAnimationView, closeAnimationView;

    /**
     * Binds every view field. The close animation starts playing at once, and a click on it
     * reaches onClick, which calls handleCloseClick.
     */
    private void loadViews() {
        appIcon = findViewById(R.id.o1);
        openAppButton = findViewById(R.id.g2);
        appNameView = findViewById(R.id.a7k);
        appInfoLayout = findViewById(R.id.or);
        backButton = findViewById(R.id.fu);
        titleView = findViewById(R.id.a8m);
        subtitleView = findViewById(R.id.a8j);
        detailView1 = findViewById(R.id.a7u);
        detailView2 = findViewById(R.id.a8b);
        detailView3 = findViewById(R.id.a8n);
        detailView4 = findViewById(R.id.a7v);
        successAnimationView = findViewById(R.id.q0);

        closeAnimationView = findViewById(R.id.pz);
        closeAnimationView.setVisibility(View.VISIBLE);
        closeAnimationView.playAnimation();
        closeAnimationView.setOnClickListener(this);
    }

    /**
     * The close animation leaves the result screen.
     */
    public void handleCloseClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        return null;
    }
}
