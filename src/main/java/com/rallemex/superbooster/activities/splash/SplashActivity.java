/*
 * Runs the launch screen. On first run it picks and applies an app language, shows an agreement
 * with two clickable links, and opens the home screen only after the checkbox is ticked. On later
 * runs it hides the agreement and plays an animation whose end opens the home screen. In both
 * cases it starts a background scan of installed apps (AppScanFunction on an io thread, results to
 * AppListConsumer or ErrorConsumer on the main thread) and kept in disposables until onDestroy. It
 * also fetches remote config and passes an interstitial ad through the fetch-completion listener.
 */
package com.rallemex.superbooster.activities.splash;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import ads.AdMobFullScreenInterstitial;
import ads.InterstitialFetchCallback;

import analytics.text.LongFormatter;

import com.airbnb.lottie.LottieAnimationView;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.home.HomeActivity;
import com.rallemex.superbooster.db.AppDatabase;
import com.rallemex.superbooster.db.AppInfoDao;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.FirstLinkListener;
import listeners.SecondLinkListener;
import listeners.SplashAdListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.prefs.Prefs;

import config.RatingCounter;

import io.reactivex.rxjava3.core.Observable;

import remoteconfig.FetchCompleteListener;
import remoteconfig.RemoteConfigManager;

import io.reactivex.rxjava3.schedulers.Schedulers;


import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.TouchableSpan;
import com.klinker.android.link_builder.TouchableMovementMethod;

import ui.ToastHelper;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the app-scan subscription so onDestroy can cancel it and no result reaches a destroyed
     * activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned in onCreate before the scan is subscribed, because AppScanFunction reads it from
     * the io thread.
     */
    public AppInfoDao appInfoDao;
    public AppCompatCheckBox agreeCheckBox;
    public TextView agreementText;
    public Button enterButton;
    /**
     * Its visibility also acts as the mode flag: VISIBLE means the agreement path, and the
     * animation listener reads it to decide whether to leave.
     */
    public LinearLayout agreementLayout;
    public LottieAnimationView lottieView;

    static {
        LongFormatter.format(-22366707636370L);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation for this activity goes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ao);
        agreeCheckBox = findViewById(R.id.gn);
        agreementText = findViewById(R.id.zc);
        enterButton = findViewById(R.id.xy);
        agreementLayout = findViewById(R.id.ad);
        lottieView = findViewById(R.id.q0);

        // The listener is attached before any playAnimation call so the end event cannot be
        // missed.
        lottieView.addAnimatorListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {}

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // In agreement mode only the enter button may open the home screen, so
                        // reaching the end of the animation must not skip the user's consent.
                        if (agreementLayout.getVisibility() != View.VISIBLE) {
                            Activity activity = SplashActivity.this;
                            Objects.requireNonNull(activity);
                            activity.startActivity(new Intent(activity, HomeActivity.class));
                            // Finishing removes the splash from the back stack, so Back from home
                            // does not return here.
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {}

                    @Override
                    public void onAnimationRepeat(Animator animator) {}
                });

        RatingCounter.update(this);
        Prefs prefs = new Prefs(MyApp.getInstance());
        // The flag defaults to true, so a fresh install with no stored value takes the agreement
        // path. The enter button later writes false under the same key, and every launch after
        // that takes the animation path.
        if (prefs.preferences.getBoolean(LongFormatter.format(-54042091444370L), true)) {
            Locale currentLocale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
            Locale systemLocale = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage();
            Locale appSupportedLocale =
                    new Locale(
                            LongFormatter.format(-22040290121874L),
                            LongFormatter.format(-22053175023762L));
            Locale secondCustomLocale =
                    new Locale(
                            LongFormatter.format(-22057469991058L),
                            LongFormatter.format(-22070354892946L));
            Locale thirdCustomLocale =
                    new Locale(
                            LongFormatter.format(-22074649860242L),
                            LongFormatter.format(-22087534762130L));
            Locale fourthCustomLocale =
                    new Locale(
                            LongFormatter.format(-22091829729426L),
                            LongFormatter.format(-22109009598610L));
            Locale fifthCustomLocale =
                    new Locale(
                            LongFormatter.format(-22113304565906L),
                            LongFormatter.format(-22126189467794L));
            Locale sixthCustomLocale =
                    new Locale(
                            LongFormatter.format(-22130484435090L),
                            LongFormatter.format(-22143369336978L));
            Locale seventhCustomLocale =
                    new Locale(
                            LongFormatter.format(-22147664304274L),
                            LongFormatter.format(-22160549206162L));
            Locale eighthCustomLocale =
                    new Locale(
                            LongFormatter.format(-22164844173458L),
                            LongFormatter.format(-22177729075346L));
            Locale ninthCustomLocale =
                    new Locale(
                            LongFormatter.format(-22182024042642L),
                            LongFormatter.format(-22194908944530L));
            Locale tenthCustomLocale =
                    new Locale(
                            LongFormatter.format(-22199203911826L),
                            LongFormatter.format(-22212088813714L));
            Locale eleventhCustomLocale =
                    new Locale(
                            LongFormatter.format(-22216383781010L),
                            LongFormatter.format(-22229268682898L));
            Locale traditionalChineseRegion =
                    new Locale(
                            LongFormatter.format(-22233563650194L),
                            LongFormatter.format(-22246448552082L));

            // Fallback used when the system language matches none of the candidates below.
            Locale optimalLocale = Locale.US;

            // Only language codes are compared, and the first match wins. For example, system
            // fr_CA has language fr, which equals Locale.FRANCE's language, so it resolves to
            // fr_FR. de_AT likewise resolves to Locale.GERMAN.
            if (systemLocale.getLanguage().equals(Locale.GERMAN.getLanguage()))
                optimalLocale = Locale.GERMAN;
            else if (systemLocale.getLanguage().equals(appSupportedLocale.getLanguage()))
                optimalLocale = appSupportedLocale;
            else if (systemLocale.getLanguage().equals(Locale.FRANCE.getLanguage()))
                optimalLocale = Locale.FRANCE;
            else if (systemLocale.getLanguage().equals(Locale.ITALY.getLanguage()))
                optimalLocale = Locale.ITALY;
            else if (systemLocale.getLanguage().equals(thirdCustomLocale.getLanguage()))
                optimalLocale = thirdCustomLocale;
            else if (systemLocale.getLanguage().equals(Locale.JAPAN.getLanguage()))
                optimalLocale = Locale.JAPAN;
            else if (systemLocale.getLanguage().equals(Locale.KOREA.getLanguage()))
                optimalLocale = Locale.KOREA;
            else if (systemLocale.getLanguage().equals(Locale.CHINA.getLanguage())) {
                // For Chinese the country picks the script: country TW, or the country of
                // traditionalChineseRegion, gives TRADITIONAL_CHINESE (zh_TW), and any other
                // country gives SIMPLIFIED_CHINESE (zh_CN).
                if (systemLocale.getCountry().equals(Locale.TAIWAN.getCountry())
                        || systemLocale.getCountry().equals(traditionalChineseRegion.getCountry())) {
                    optimalLocale = Locale.TRADITIONAL_CHINESE;
                } else {
                    optimalLocale = Locale.SIMPLIFIED_CHINESE;
                }
            } else if (systemLocale.getLanguage().equals(secondCustomLocale.getLanguage()))
                optimalLocale = secondCustomLocale;
            else if (systemLocale.getLanguage().equals(fourthCustomLocale.getLanguage())) optimalLocale = fourthCustomLocale;
            else if (systemLocale.getLanguage().equals(fifthCustomLocale.getLanguage())) optimalLocale = fifthCustomLocale;
            else if (systemLocale.getLanguage().equals(sixthCustomLocale.getLanguage())) optimalLocale = sixthCustomLocale;
            else if (systemLocale.getLanguage().equals(seventhCustomLocale.getLanguage())) optimalLocale = seventhCustomLocale;
            else if (systemLocale.getLanguage().equals(eighthCustomLocale.getLanguage())) optimalLocale = eighthCustomLocale;
            else if (systemLocale.getLanguage().equals(ninthCustomLocale.getLanguage())) optimalLocale = ninthCustomLocale;
            else if (systemLocale.getLanguage().equals(tenthCustomLocale.getLanguage())) optimalLocale = tenthCustomLocale;
            else if (systemLocale.getLanguage().equals(eleventhCustomLocale.getLanguage())) optimalLocale = eleventhCustomLocale;

            // Applies the choice only when no language has been applied yet or the applied
            // language differs, so a matching setting is left alone.
            if ((currentLocale == null) || !currentLocale.getLanguage().equals(optimalLocale.getLanguage())) {
                com.blankj.utilcode.util.LanguageUtils.applyLanguage(optimalLocale);
            }

            // Shows the agreement and leaves the animation unstarted on this path.
            agreementLayout.setVisibility(View.VISIBLE);
            List<Link> links = new ArrayList<>();

            // Both links take their text from string resources and share one color; each gets its
            // own click listener.
            Link link1 = new Link(getString(R.string.a_));
            link1.textColor = ContextCompat.getColor(this, R.color.bm);
            link1.clickListener = new FirstLinkListener(this);
            links.add(link1);

            Link link2 = new Link(getString(R.string.a8));
            link2.textColor = ContextCompat.getColor(this, R.color.bm);
            link2.clickListener = new SecondLinkListener(this);
            links.add(link2);

            TextView tv = agreementText;
            ArrayList<Link> allLinks = new ArrayList<>();
            Context context = tv.getContext();
            CharSequence text = tv.getText();
            Link l;
            int i2;
            // This cannot trigger here, because two links were just added.
            if (links.isEmpty()) {
                throw new IllegalArgumentException("link list is empty");
            }
            allLinks.addAll(links);
            // Replace each pattern link with one link per match in the text.
            int size = allLinks.size();
            // When a pattern link is removed, size and i2 both drop by one, so the element that
            // shifts into slot i2 is still visited and the appended copies past the old size are
            // not rescanned. Example: [A(pattern), B] with two matches becomes [A, B, A1, A2],
            // then [B, A1, A2]; i2 goes back to 0 to visit B, and the loop stops with size 1.
            for (i2 = 0; i2 < size; i2++) {
                if (allLinks.get(i2).pattern != null) {
                    l = allLinks.get(i2);
                    Pattern ptn = l.pattern;
                    if (ptn != null) {
                        Matcher matcher = ptn.matcher(text);
                        if (matcher != null) {
                            while (matcher.find()) {
                                Link copy = new Link(l);
                                copy.setText(
                                        text
                                                .subSequence(matcher.start(), matcher.end())
                                                .toString());
                                allLinks.add(copy);
                            }
                        }
                    }
                    allLinks.remove(i2);
                    size--;
                    i2--;
                }
            }
            if (allLinks.size() != 0) {
                for (int i = 0; i < allLinks.size(); i++) {
                    l = allLinks.get(i);
                    // Widens both the visible text and the link's own text, so every occurrence of
                    // the plain link text becomes "prefix text" or "text suffix" and the later
                    // span search finds the wider string.
                    if (l.prependedText != null) {
                        String intputText = l.prependedText + " " + l.text;
                        text = TextUtils.replace(text, new String[] {l.text}, new String[] {intputText});
                        allLinks.get(i).setText(intputText);
                    }
                    if (l.appendedText != null) {
                        String intputText = l.text + " " + l.appendedText;
                        text = TextUtils.replace(text, new String[] {l.text}, new String[] {intputText});
                        allLinks.get(i).setText(intputText);
                    }
                }
                SpannableString spannable = null;
                for (Link l2 : allLinks) {
                    boolean canSpan;
                    // Created once, from the text as it stands after all prepend and append
                    // replacements.
                    if (spannable == null) {
                        spannable = SpannableString.valueOf(text);
                    }
                    // Pattern.quote makes the link text match literally, so a text such as
                    // "Privacy Policy." matches its dot only as a dot and not as any character.
                    Matcher matcher =
                            Pattern.compile(Pattern.quote(l2.text)).matcher(text);
                    while (matcher.find()) {
                        int start = matcher.start();
                        if (start >= 0) {
                            canSpan = l2.text != null;
                        } else {
                            canSpan = false;
                        }
                        int end = start + l2.text.length();
                        if (canSpan) {
                            TouchableSpan[]
                                    existingSpans =
                                            spannable.getSpans(
                                                    start,
                                                    end,
                                                    TouchableSpan.class);
                            // A match with no TouchableSpan in its range is linked directly.
                            if (existingSpans.length == 0) {
                                canSpan = true;
                            } else {
                                canSpan = false;
                            }
                            if (canSpan) {
                                // Text inserted at either edge stays outside the link.
                                spannable.setSpan(new TouchableSpan(context, l2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                // Only span the match if every existing span lies inside it.
                                for (TouchableSpan span : existingSpans) {
                                    // An existing span is removed only if it lies within the new
                                    // match. For example, a span at 5..10 gives way to a match at
                                    // 0..12, but a span at 8..15 stops the loop, and the match is
                                    // left unlinked.
                                    canSpan =
                                            start <= spannable.getSpanStart(span)
                                                    && end >= spannable.getSpanEnd(span);
                                    if (canSpan) spannable.removeSpan(span);
                                    else break;
                                }
                                if (canSpan) {
                                    spannable.setSpan(new TouchableSpan(context, l2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    }
                }
                // The spans only react to touches once a TouchableMovementMethod is installed,
                // which happens only when the view allows clickable links and has no such method
                // yet.
                tv.setText(spannable);
                MovementMethod m = tv.getMovementMethod();
                if ((m == null || !(m instanceof TouchableMovementMethod)) && tv.getLinksClickable()) {
                    if (TouchableMovementMethod.Companion.getInstance() == null) {
                        TouchableMovementMethod.Companion.getInstance();
                    }
                    MovementMethod movementMethod = TouchableMovementMethod.Companion.getInstance();
                    tv.setMovementMethod(movementMethod);
                }
            }
            enterButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Consent is required: without the tick the user stays on the splash
                            // screen and only sees a toast.
                            if (agreeCheckBox.isChecked()) {
                                RatingCounter.update(SplashActivity.this);
                                // Writing false under the same key read above makes every later
                                // launch skip the agreement and take the animation path.
                                new Prefs(MyApp.getInstance())
                                        .putBoolean(
                                                LongFormatter.format(-54042091444370L),
                                                false);
                                Activity activity = SplashActivity.this;
                                Objects.requireNonNull(activity);
                                activity.startActivity(new Intent(activity, HomeActivity.class));
                                activity.finish();
                            } else {
                                ToastHelper.show(SplashActivity.this, R.string.ln);
                            }
                        }
                    });
        } else {
            // Later launches: the agreement is hidden, so the animation-end listener will open the
            // home screen.
            agreementLayout.setVisibility(View.GONE);
            lottieView.playAnimation();
        }
        // Fetched lazily, and always before the subscription below, because the scan on the io
        // thread dereferences it.
        if (appInfoDao == null) {
            appInfoDao = AppDatabase.getInstance(this).getAppInfoDao();
        }
        // Subscribing on io makes AppScanFunction.apply, including its package manager and
        // database work, run off the main thread. observeOn then delivers the list to
        // AppListConsumer and any error to ErrorConsumer on the main thread. This is the same as
        // map followed by subscribe(onNext, onError), and it runs on both launch paths.
        Observable source = Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io());
        Observable mapped = new ObservableMap<>(source, new AppScanFunction(this)).observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer =
                new LambdaObserver<>(
                        new AppListConsumer(this),
                        new ErrorConsumer(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
        mapped.subscribe(observer);
        // LambdaObserver is itself a Disposable, so adding it lets onDestroy stop the scan
        // mid-flight.
        disposables.add(observer);

        // The interstitial is created up front and handed to the remote-config completion path
        // through InterstitialFetchCallback, so what happens to it follows the fetch result.
        AdMobFullScreenInterstitial adMobFullScreenInterstitial = new AdMobFullScreenInterstitial(new SplashAdListener(this));
        // The manager is created on first use and kept in a static field, so later launches reuse
        // the same instance.
        if (RemoteConfigManager.instance == null) {
            RemoteConfigManager.instance = new RemoteConfigManager();
        }
        RemoteConfigManager configManager = RemoteConfigManager.instance;
        InterstitialFetchCallback fetchCallback = new InterstitialFetchCallback(adMobFullScreenInterstitial);
        Objects.requireNonNull(configManager);
        configManager.remoteConfig.fetch().addOnCompleteListener(new FetchCompleteListener(configManager, fetchCallback));
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            // Disposed before super.onDestroy so no pending scan result is posted to this activity
            // once teardown starts.
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void openUrl(SplashActivity base, String url) {
        Objects.requireNonNull(base);
        try {
            // Opens the parsed URI with an intent whose action comes from the formatted value. If
            // no installed app handles it, ActivityNotFoundException is caught and a resource
            // message is shown instead of crashing.
            base.startActivity(new Intent(LongFormatter.format(-21924326004882L), Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.showText(base, (CharSequence) base.getResources().getText(R.string.ko), true);
            e.printStackTrace();
        }
    }
}
