/*
 * Robolectric tests of the ad registry. AdManager's static maps are filled from the ad table in
 * MyDB, and interstitial managers gate a WorkRequestEnqueuer's callbacks. AppConfig flags switch
 * ads off. AdManager, AppConfig and the ad table are process-wide statics, so tearDown restores
 * them after each test and test order doesn't matter. Recorder logs which gate callback ran, and
 * LoadedAd behaves as a loaded interstitial by firing the shown and dismissed callbacks at once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.app.AdProvider;
import com.android.app.admob.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.activities.block.BlockInternetWhitelistActivity;
import com.rallemex.superbooster.db.MyDB;
import com.rallemex.superbooster.model.ModelAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.text.LongFormatter;
import app.ads.AdManager;
import app.ads.BannerAdWrapper;
import app.ads.InterstitialAdManager;
import app.ads2.InterstitialState;
import app.ads2.InterstitialStateListener;
import app.base.AdsDisableAction;
import app.work.WorkRequestEnqueuer;
import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsRegistryTest {

    /** Records which callbacks of the ad gate ran. */
    static class Recorder extends WorkRequestEnqueuer {
        /**
         * Keeps the order in which callbacks ran, so a test can tell a shown ad (shown, then
         * execute) from a skip (cancel) or a bypass (execute alone).
         */
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super(1);
        }

        @Override public void execute() { calls.add("execute"); }
        @Override public void cancelByTag(String tag) { calls.add("cancel"); }
        /**
         * onReset is logged as "shown": it is the callback that runs when the ad appears, before
         * execute.
         */
        @Override public void onReset() { calls.add("shown"); }
    }

    /** An interstitial that did load (the stand-in never loads one): showing it runs its callback. */
    static class LoadedAd extends InterstitialAd {
        FullScreenContentCallback callback;
        @Override public String getAdUnitId() { return "unit"; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
        /**
         * Both callbacks fire synchronously inside show(), so the boolean returned by
         * showInterstitialWithCallback and the Recorder log are final when it returns. If
         * attachCallbacks wasn't called first, callback is null and this throws.
         */
        @Override public void show(Activity activity) { callback.onAdShowedFullScreenContent(); callback.onAdDismissedFullScreenContent(); }
    }

    /**
     * Builds keys and column values through the same LongFormatter the app uses, so they match the
     * app's keys whatever text they decode to.
     */
    static String t(long n) {
        return LongFormatter.format(n);
    }

    @After
    public void tearDown() {
        AppConfig.adsDisabled = false;
        AppConfig.adType = AdProvider.ADMOB;
        AdManager.adsSwitch = 1;
        AdManager.interstitialAds.clear();
        AdManager.bannerAds.clear();
        // The ad table is refilled from ModelAd.OnDummy rather than left empty, so later tests see
        // the default rows again.
        MyDB.getDbAd().getDataList().clear();
        MyDB.getDbAd().getDataList().addAll(ModelAd.OnDummy());
    }

    @Test
    public void loadAdsFillsTheMapsFromTheAdTable() {
        MyApp app = MyApp.getInstance();
        String splashKey = t(-174611617938L);
        MyDB.getDbAd().getDataList().clear();
        MyDB.getDbAd().getDataList().addAll(Arrays.asList(
                new ModelAd("b-unit", t(-42522989156498L), t(-42553053927570L), "banner", 2),
                new ModelAd("i-unit", t(-42578823731346L), null, splashKey, 1),
                new ModelAd("n-unit", t(-42604593535122L), null, "native", 5),
                new ModelAd("o-unit", t(-42634658306194L), null, "open", 1),
                new ModelAd("app-id", t(-42389845170322L), null, "app", 1)));

        // loadAds reads the table just replaced above, so only these five rows feed the maps.
        AdManager.loadAds(app);
        // Runs work that loadAds posted to the main looper before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        BannerAdWrapper banner = AdManager.getBannerAd("banner");
        assertEquals("b-unit", banner.adId);
        assertEquals(com.google.android.gms.ads.AdSize.LARGE_BANNER, banner.adSize);
        // getBannerAd builds a new wrapper on each call rather than returning a cached one.
        assertNotSame(banner, AdManager.getBannerAd("banner"));
        assertEquals("n-unit", AdManager.nativeAds.get("native").adId);
        assertEquals("o-unit", AdManager.openAds.get("open").adId);
        // The row of type "app" goes into the bannerAdId field, not into any map.
        assertEquals("app-id", AdManager.bannerAdId);
        // the splash interstitial was asked for at once; the stand-in never fills, so nothing shows
        InterstitialAdManager splash = AdManager.getInterstitialAd(splashKey);
        assertNull(splash.interstitialAd);
        Activity activity = Robolectric.buildActivity(BlockInternetWhitelistActivity.class).setup().get();
        assertFalse(splash.showAd(activity));
        // An unknown key gives null instead of throwing, for both interstitials and banners.
        assertNull(AdManager.getInterstitialAd("unknown"));
        assertNull(AdManager.getBannerAd("unknown"));
    }

    @Test
    public void aLoadedInterstitialShowsOnceAPriorityCycleAndReportsBack() {
        BlockInternetWhitelistActivity activity = Robolectric.buildActivity(BlockInternetWhitelistActivity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(activity, "unit", 2);
        // Registered under the key that showInterstitialWithCallback looks up, so the activity
        // finds this manager.
        AdManager.interstitialAds.put(t(-38627453819026L), manager);
        manager.interstitialAd = new LoadedAd();
        // Must follow the assignment above so the LoadedAd receives the manager's callback;
        // otherwise LoadedAd.show would dereference null.
        manager.attachCallbacks();
        Recorder first = new Recorder();

        assertTrue(activity.showInterstitialWithCallback(first));
        assertEquals(Arrays.asList("shown", "execute"), first.calls);

        // priority 2: the next call is skipped, so the gate goes on as for an ad that failed
        manager.interstitialAd = new LoadedAd();
        manager.attachCallbacks();
        Recorder second = new Recorder();
        assertFalse(activity.showInterstitialWithCallback(second));
        assertEquals(Arrays.asList("cancel"), second.calls);
    }

    @Test
    public void adsSwitchedOffSkipTheGateAndTheSlots() {
        BlockInternetWhitelistActivity activity = Robolectric.buildActivity(BlockInternetWhitelistActivity.class).setup().get();
        // With ads disabled the gate reports false yet still calls execute, so the flow behind it
        // continues without an ad.
        AdsDisableAction.INSTANCE.invoke(null);
        assertTrue(AppConfig.adsDisabled);
        Recorder recorder = new Recorder();
        assertFalse(activity.showInterstitialWithCallback(recorder));
        assertEquals(Arrays.asList("execute"), recorder.calls);

        AdManager.adsSwitch = 0;
        // adsSwitch 0 makes even a new banner wrapper report that it is unavailable.
        assertFalse(new BannerAdWrapper(activity, "unit", 1).isAvailable());
    }

    @Test
    public void appodealCounterCountsSkippedChancesAndResetsOnShow() {
        BlockInternetWhitelistActivity activity = Robolectric.buildActivity(BlockInternetWhitelistActivity.class).setup().get();
        AppConfig.adType = AdProvider.APPODEAL;
        // state counts the chances to show that were skipped; it starts at 0 here, so after two
        // calls it must read exactly 2.
        InterstitialState.state = 0;
        Recorder recorder = new Recorder();

        activity.showInterstitialWithCallback(recorder);
        activity.showInterstitial();
        assertEquals(2, InterstitialState.state);
        // Only the callback variant gives a Recorder, and with no ad to show its callback is
        // cancelled.
        assertEquals(Arrays.asList("cancel"), recorder.calls);

        new InterstitialStateListener().onInterstitialShown();
        assertEquals(0, InterstitialState.state);
        InterstitialState.state = 5;
        new InterstitialStateListener().onInterstitialExpired();
        // Expiry resets the counter to AppConfig.initialState, not to 0 as a show does.
        assertEquals(AppConfig.initialState, InterstitialState.state);
    }

    @Test
    public void appOpenManagerShowsNothingWhileNoAdLoaded() {
        AppOpenManager manager = new AppOpenManager(MyApp.getInstance());
        // Lets the ad requests the constructor may post run first, so the null check below holds
        // after they finish.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(BlockInternetWhitelistActivity.class).setup().get();

        assertNull(manager.coldAd);
        assertFalse(manager.showAdIfAvailable(activity));
        assertFalse(AppOpenManager.isShowingAd);
    }
}
