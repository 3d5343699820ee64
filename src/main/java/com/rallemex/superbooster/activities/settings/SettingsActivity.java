/*
 * Settings screen whose switches mirror flags stored through RatingCounter. onCreate binds the
 * views and sets each switch from its stored flag; the do-not-disturb switch and both VPN switches
 * also require the matching system access to be held. Only then does it attach the switch
 * listeners, so loading the stored state does not fire them. onActivityResult brings flags and
 * switches back in step after a consent screen returns. onResume refreshes the one-time tip, the
 * battery row and the whitelist counts, and may restart the VPN after the block whitelist.
 * languageIndex and setLanguage translate between applied locales and positions 0 to 18 of the
 * language array.
 */
package com.rallemex.superbooster.activities.settings;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.block.BlockInternetWhitelistActivity;
import com.rallemex.superbooster.activities.boost.BoostWhitelistActivity;
import com.rallemex.superbooster.db.MyDB;
import com.suke.widget.SwitchButton;
import com.blankj.utilcode.util.LanguageUtils;

import app.ads.AdManager;
import app.ads.BannerAdWrapper;
import app.base.BaseAdActivity;
import app.boost.BoostManager;

import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import config.RatingCounter;
import config.VpnManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import language.SingleChoiceListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.prefs.Prefs;

import switches.AutoBoostSwitchListener;
import switches.CleanupSwitchListener;
import switches.DndSwitchListener;
import switches.KeepAliveSwitchListener;
import switches.MobileDataSwitchListener;
import switches.NotifySwitchListener;
import switches.VpnBlockSwitchListener;
import switches.VpnBoostSwitchListener;
import switches.WifiSwitchListener;

import analytics.text.LongFormatter;

import ui.ToastHelper;

public class SettingsActivity extends BaseAdActivity implements View.OnClickListener {

    public SwitchButton autoBoostSwitch, cleanupSwitch, notifySwitch, wifiSwitch, mobileDataSwitch, dndSwitch, vpnBlockSwitch, vpnBoostSwitch, keepAliveSwitch;
    public LinearLayout languageRow;
    public Spinner languageSpinner;
    public TextView languageValueView, notificationPermissionText, blockWhitelistCountView, boostWhitelistCountView;
    public ViewGroup feedbackRow, rateRow, shareRow, boostWhitelistRow, blockWhitelistRow;
    public View batteryOptionRow, tipRow;

    /**
     * Set only when the block whitelist screen is opened. The next onResume reads it, may restart
     * the VPN, and clears it.
     */
    public boolean pendingWhitelistReturn = false;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * 679 is the VPN-block and 680 the VPN-boost consent result, 678 the do-not-disturb access
     * result; other codes are ignored. Each is judged by the access held now (the access screen
     * returns no OK even after a grant). Without it, the stored flag is cleared and the switch
     * turned off so the two stay in step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 678, access counts only on API 23 and up with notification policy access granted.
        // Every other code is judged by VpnService.prepare returning null, which means VPN consent
        // is already held. For example, code 680 after the user declines gets a non-null intent,
        // so the boost flag is cleared and its switch unchecked.
        boolean granted = requestCode == 678 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted() : VpnService.prepare(this) == null;
        if(granted) {
            if(requestCode == 679) {
                RatingCounter.setVpnBlockEnabled(true);
                // The flag is stored before the VPN starts. Both VPN codes start the same
                // VpnManager instance.
                VpnManager.INSTANCE.start();
            } else if(requestCode == 678) {
                RatingCounter.setDndEnabled(true);
            } else if(requestCode == 680) {
                RatingCounter.setVpnBoostEnabled(true);
                VpnManager.INSTANCE.start();
            }
        } else {
            if(requestCode == 679) {
                RatingCounter.setVpnBlockEnabled(false);
                vpnBlockSwitch.setChecked(false);
            } else if(requestCode == 678) {
                RatingCounter.setDndEnabled(false);
                dndSwitch.setChecked(false);
            } else if(requestCode == 680) {
                RatingCounter.setVpnBoostEnabled(false);
                vpnBoostSwitch.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is a row registered in onCreate: feedback, share, rate, language, boost
        // whitelist or block whitelist.
        switch (v.getId()) {

            case R.id.le:
                String subject = "Feedback on " + getResources().getString(R.string.app_name);
                String body = "Version: 2.2.2\n" + LongFormatter.format(-20902123788434L);
                // The recipient comes from the stored config. When it is null or empty, the click
                // does nothing and shows no message.
                String to = MyDB.getDbConfig().getEmail();
                if(TextUtils.isEmpty(to))
                    return;
                String[] TO = {to};
                String[] CC = {""};
                // SENDTO with a mailto address offers mail apps only; a type would clear it.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_CC, CC);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);

                // The chooser throws ActivityNotFoundException when no app handles ACTION_SENDTO.
                // The user gets a toast instead of a crash.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Choose Email App"));

                } catch (ActivityNotFoundException e) {
                    ToastHelper.showMessage(this, "Please install an email app.");
                }
                break;

            case R.id.uc:
                shareApp();
                break;
            case R.id.wp:
                showRateDialog();
                break;


            case R.id.oq:
                // The listener receives a CharSequence copy of the same names the dialog lists
                // from R.array.e, so their index positions agree.
                List<String> languageList = Arrays.asList(getResources().getStringArray(R.array.e));
                List<CharSequence> languageListCs = new ArrayList<>(languageList);
                // The dialog preselects languageIndex(). The true argument makes the selection
                // wait for the positive button, so the listener hears the choice only when the
                // user confirms.
                DialogSingleChoiceExtKt.listItemsSingleChoice(new MaterialDialog(this, ModalDialog.INSTANCE)
                                .title(R.string.i5, null),
                        R.array.e, null, null, languageIndex(), true, -1, -1, new SingleChoiceListener(this, languageListCs)).positiveButton(null, LongFormatter.format(-20906418755730L), null).show();
                break;
            case R.id.a_0:
                showInterstitial();
                // The boost whitelist leaves pendingWhitelistReturn untouched, so returning from
                // it never restarts the VPN.
                openActivity(BoostWhitelistActivity.class);
                break;
            case R.id.f9:
                // Set before leaving, so the next onResume, on return from the block whitelist,
                // restarts the VPN if VPN boost is enabled and VpnManager reports that it can
                // start.
                pendingWhitelistReturn = true;
                showInterstitial();
                openActivity(BlockInternetWhitelistActivity.class);
                break;


        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before loadViews, because all of its lookups search this
        // layout.
        setContentView(R.layout.am);

        setTitle(R.string.mr);

        loadViews();


        int sdkVersion = Build.VERSION.SDK_INT;

        // Check if the API level is below 26 (O)
        if (sdkVersion < Build.VERSION_CODES.O) {
            notificationPermissionText.setText(R.string.sb);
        } else {
            notificationPermissionText.setText(R.string.sc);
        }

        autoBoostSwitch.setChecked(RatingCounter.isAutoBoostEnabled());
        cleanupSwitch.setChecked(RatingCounter.isCleanupEnabled());
        notifySwitch.setChecked(RatingCounter.isNotifyEnabled());
        wifiSwitch.setChecked(RatingCounter.isWifiEnabled());
        mobileDataSwitch.setChecked(RatingCounter.isMobileDataEnabled());
        // The stored flag alone is not enough; access must also be granted now. Below API 23 the
        // switch is always off, because the access check is not available there.
        dndSwitch.setChecked(
                RatingCounter.isDndEnabled() && (
                        (sdkVersion >= Build.VERSION_CODES.M ?
                        ((NotificationManager)MyApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()
                        :false))
        );

        boolean vpnBlockChecked = false;
        if (RatingCounter.isVpnBlockEnabled()) {
            // The first prepare call only tests whether prepare throws. If it throws, prepared
            // stays false and the switch stays off even with the flag set. Otherwise a second call
            // checks consent, and null means consent is held.
            boolean prepared = false;
            try {
                VpnService.prepare(this);
                prepared = true;
            } catch (Exception e) {}
            vpnBlockChecked = prepared && VpnService.prepare(this) == null;
        }
        vpnBlockSwitch.setChecked(vpnBlockChecked);
        boolean vpnBoostChecked = false;
        // Same test-then-check as for the block switch, but against the boost flag.
        if (RatingCounter.isVpnBoostEnabled()) {
            boolean prepared = false;
            try {
                VpnService.prepare(this);
                prepared = true;
            } catch (Exception e) {}
            vpnBoostChecked = prepared && VpnService.prepare(this) == null;
        }
        vpnBoostSwitch.setChecked(vpnBoostChecked);

        keepAliveSwitch.setChecked(RatingCounter.isKeepAliveEnabled());

        // Set click listener for rows

        feedbackRow.setOnClickListener(this);
        rateRow.setOnClickListener(this);
        shareRow.setOnClickListener(this);

        boostWhitelistRow.setOnClickListener(this);
        blockWhitelistRow.setOnClickListener(this);

        // Listeners are attached after every setChecked above, so restoring the stored state does
        // not run them.
        autoBoostSwitch.setOnCheckedChangeListener(new AutoBoostSwitchListener(this));

        cleanupSwitch.setOnCheckedChangeListener(new CleanupSwitchListener(this));
        notifySwitch.setOnCheckedChangeListener(new NotifySwitchListener(this));
        wifiSwitch.setOnCheckedChangeListener(new WifiSwitchListener(this));
        mobileDataSwitch.setOnCheckedChangeListener(new MobileDataSwitchListener(this));
        dndSwitch.setOnCheckedChangeListener(new DndSwitchListener(this));
        vpnBlockSwitch.setOnCheckedChangeListener(new VpnBlockSwitchListener(this));
        vpnBoostSwitch.setOnCheckedChangeListener(new VpnBoostSwitchListener(this));
        keepAliveSwitch.setOnCheckedChangeListener(new KeepAliveSwitchListener(this));

        // The spinner stays hidden. The current language name is shown as text, and the row opens
        // the choice dialog instead.
        languageSpinner.setVisibility(View.GONE);
        languageValueView.setVisibility(View.VISIBLE);

        List<String> supportedLocales = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.e)));
        int selectedIndex = languageIndex();
        // R.array.e needs an entry for every index languageIndex can return, 0 to 18, or get
        // throws. For example, index 15 reads the sixteenth name.
        String languageName = supportedLocales.get(selectedIndex);
        languageValueView.setText(languageName);

        languageRow.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        Prefs prefs = new Prefs(MyApp.getInstance());
        // The value is read with a default of true and then written as false. The tip row
        // therefore shows on a resume where the key is true or absent, and is hidden on later
        // resumes.
        boolean isSettingPending = prefs.preferences.getBoolean(LongFormatter.format(-49845908396178L), true);
        prefs.putBoolean(LongFormatter.format(-49845908396178L), false);
        if(isSettingPending) {
            tipRow.setVisibility(View.VISIBLE);
        } else {
            tipRow.setVisibility(View.GONE);
        }
        // The row is hidden once the battery option is handled or when its stored state is
        // negative. Only an unhandled option with a state of zero or more shows it.
        if(RatingCounter.isBatteryOptionHandled() || RatingCounter.getBatteryOptionState() < 0) {
            batteryOptionRow.setVisibility(View.GONE);
        } else {
            batteryOptionRow.setVisibility(View.VISIBLE);
        }


        // The counts are refreshed on every resume so edits made in the whitelist screens show up
        // on return.
        boostWhitelistCountView.setText(String.valueOf(BoostManager.getBoostWhitelist().size()));
        blockWhitelistCountView.setText(String.valueOf(BoostManager.getBlockInternetWhitelist().size()));

        // The VPN starts only if VPN boost is enabled and VpnManager.canStart agrees. The pending
        // flag is cleared whether or not it starts, so one return triggers at most one attempt.
        if(pendingWhitelistReturn) {
            if(RatingCounter.isVpnBoostEnabled()) {
                if(VpnManager.INSTANCE.canStart(this))VpnManager.INSTANCE.start();
            }
            pendingWhitelistReturn = false;
        }

    }


    /**
     * Binds every view field from the layout set in onCreate. It must run after setContentView and
     * before any field is used.
     */
    private void loadViews() {
        autoBoostSwitch = findViewById(R.id.a8t);
        cleanupSwitch = findViewById(R.id.mb);
        notifySwitch = findViewById(R.id.eo);
        wifiSwitch = findViewById(R.id.t8);
        mobileDataSwitch = findViewById(R.id.ub);
        dndSwitch = findViewById(R.id.ye);
        vpnBlockSwitch = findViewById(R.id.yh);
        vpnBoostSwitch = findViewById(R.id.yg);
        keepAliveSwitch = findViewById(R.id.yf);
        languageRow = findViewById(R.id.oq);
        languageSpinner = findViewById(R.id.xf);
        languageValueView = findViewById(R.id.a80);
        notificationPermissionText = findViewById(R.id.a8p);
        boostWhitelistCountView = findViewById(R.id.a8o);

        rateRow = findViewById(R.id.wp);
        feedbackRow = findViewById(R.id.le);
        shareRow = findViewById(R.id.uc);
        boostWhitelistRow = findViewById(R.id.a_0);
        blockWhitelistRow = findViewById(R.id.f9);
        blockWhitelistCountView = findViewById(R.id.a7m);
        batteryOptionRow = findViewById(R.id.ud);
        tipRow = findViewById(R.id.a_1);


    }


    /**
     * Maps the applied app language to its position in R.array.e. Only the language code is
     * compared, except for Chinese, where the country also decides: zh with the TW country gives
     * 15, and any other zh gives 14. No applied locale, or a language not in the chain, gives 0.
     * The first matching branch wins.
     */
    public final int languageIndex() {
        int spinnerPosition = 0;
        Locale lc = LanguageUtils.getAppliedLanguage();
        // Each locale built here must match the one setLanguage builds for the same index, so
        // choosing an entry and reading it back gives the same position.
        Locale localeForIndex2 = new Locale(LongFormatter.format(-20674490521746L), LongFormatter.format(-20687375423634L));
        Locale localeForIndex17 = new Locale(LongFormatter.format(-20691670390930L), LongFormatter.format(-20704555292818L));
        Locale localeForIndex9 = new Locale(LongFormatter.format(-20708850260114L), LongFormatter.format(-20721735162002L));
        Locale localeForIndex3 = new Locale(LongFormatter.format(-20726030129298L), LongFormatter.format(-20743209998482L));
        Locale localeForIndex5 = new Locale(LongFormatter.format(-20747504965778L), LongFormatter.format(-20760389867666L));
        Locale localeForIndex8 = new Locale(LongFormatter.format(-20764684834962L), LongFormatter.format(-20777569736850L));
        Locale localeForIndex10 = new Locale(LongFormatter.format(-20781864704146L), LongFormatter.format(-20794749606034L));
        Locale localeForIndex11 = new Locale(LongFormatter.format(-20799044573330L), LongFormatter.format(-20811929475218L));
        Locale localeForIndex16 = new Locale(LongFormatter.format(-20816224442514L), LongFormatter.format(-20829109344402L));
        Locale localeForIndex18 = new Locale(LongFormatter.format(-20833404311698L), LongFormatter.format(-20846289213586L));
        Locale localeForIndex7 = new Locale(LongFormatter.format(-20850584180882L), LongFormatter.format(-20863469082770L));

        if (lc != null) {
            if (lc.getLanguage().equals(Locale.GERMAN.getLanguage())) {
                spinnerPosition = 1;
            } else if (lc.getLanguage().equals(localeForIndex2.getLanguage())) {
                spinnerPosition = 2;
            } else if (lc.getLanguage().equals(localeForIndex3.getLanguage())) {
                spinnerPosition = 3;
            } else if (lc.getLanguage().equals(Locale.FRANCE.getLanguage())) {
                spinnerPosition = 4;
            } else if (lc.getLanguage().equals(localeForIndex5.getLanguage())) {
                spinnerPosition = 5;
            } else if (lc.getLanguage().equals(Locale.ITALY.getLanguage())) {
                spinnerPosition = 6;
            } else if (lc.getLanguage().equals(localeForIndex7.getLanguage())) {
                spinnerPosition = 7;
            } else if (lc.getLanguage().equals(localeForIndex8.getLanguage())) {
                spinnerPosition = 8;
            } else if (lc.getLanguage().equals(localeForIndex9.getLanguage())) {
                spinnerPosition = 9;
            } else if (lc.getLanguage().equals(localeForIndex10.getLanguage())) {
                spinnerPosition = 10;
            } else if (lc.getLanguage().equals(localeForIndex11.getLanguage())) {
                spinnerPosition = 11;
            } else if (lc.getLanguage().equals(Locale.JAPAN.getLanguage())) {
                spinnerPosition = 12;
            } else if (lc.getLanguage().equals(Locale.KOREA.getLanguage())) {
                spinnerPosition = 13;
            } else if (lc.getLanguage().equals(Locale.CHINA.getLanguage())) {
                spinnerPosition = 14;
                if (lc.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                    spinnerPosition = 15;
                }
            } else if (lc.getLanguage().equals(localeForIndex16.getLanguage())) {
                spinnerPosition = 16;
            } else if (lc.getLanguage().equals(localeForIndex17.getLanguage())) {
                spinnerPosition = 17;
            } else if (lc.getLanguage().equals(localeForIndex18.getLanguage())) {
                spinnerPosition = 18;
            }
        }
        return spinnerPosition;
    }

    /**
     * The inverse of languageIndex: turns a dialog position into a locale. An index outside 0 to
     * 18 keeps Locale.getDefault(). For example, index 1 yields Locale.GERMANY; if de_DE is
     * already applied nothing changes, but an applied de without a country is not equal and gets
     * replaced.
     */
    public final void setLanguage(int languageIndex) {
        Locale lc = LanguageUtils.getAppliedLanguage();
        Locale locale = Locale.getDefault();

        switch (languageIndex) {
            case 0:
                // Position 0 is also where languageIndex puts any unmatched language, so
                // confirming it applies Locale.US.
                locale = Locale.US;
                break;
            case 1:
                locale = Locale.GERMANY;
                break;
            case 2:
                locale = new Locale(LongFormatter.format(-20674490521746L), LongFormatter.format(-20687375423634L));
                break;
            case 3:
                locale = new Locale(LongFormatter.format(-20726030129298L), LongFormatter.format(-20743209998482L));
                break;
            case 4:
                locale = Locale.FRANCE;
                break;
            case 5:
                locale = new Locale(LongFormatter.format(-20747504965778L), LongFormatter.format(-20760389867666L));
                break;
            case 6:
                locale = Locale.ITALY;
                break;
            case 7:
                locale = new Locale(LongFormatter.format(-20850584180882L), LongFormatter.format(-20863469082770L));
                break;
            case 8:
                locale = new Locale(LongFormatter.format(-20764684834962L), LongFormatter.format(-20777569736850L));
                break;
            case 9:
                locale = new Locale(LongFormatter.format(-20708850260114L), LongFormatter.format(-20721735162002L));
                break;
            case 10:
                locale = new Locale(LongFormatter.format(-20781864704146L), LongFormatter.format(-20794749606034L));
                break;
            case 11:
                locale = new Locale(LongFormatter.format(-20799044573330L), LongFormatter.format(-20811929475218L));
                break;
            case 12:
                locale = Locale.JAPAN;
                break;
            case 13:
                locale = Locale.KOREA;
                break;
            case 14:
                // 14 and 15 are the only positions told apart by country, matching the country
                // check in languageIndex.
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 15:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 16:
                locale = new Locale(LongFormatter.format(-20816224442514L), LongFormatter.format(-20829109344402L));
                break;
            case 17:
                locale = new Locale(LongFormatter.format(-20691670390930L), LongFormatter.format(-20704555292818L));
                break;
            case 18:
                locale = new Locale(LongFormatter.format(-20833404311698L), LongFormatter.format(-20846289213586L));
                break;
            default:
                break;
        }

        // The locale is applied only when no app locale is set or it differs from the chosen one
        // (language or country, so the two Chinese scripts count as different).
        if (lc == null || !lc.equals(locale)) {
            LanguageUtils.applyLanguage(locale);
        }
    }

    @Override
    public BannerAdWrapper createAdHelper() {
        // Unlike the result screen, this screen supplies a banner, taken from AdManager for the
        // key LongFormatter yields.
        return AdManager.getBannerAd(LongFormatter.format(-20867764050066L));
    }


}
