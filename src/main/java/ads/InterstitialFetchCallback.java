/*
 * Defers the splash interstitial request until a preceding step finishes: run() calls load() on
 * the interstitial it was given.
 */
package ads;

/**
 * Runs once the remote config fetch is done: loads the splash interstitial.
 */
public class InterstitialFetchCallback implements Runnable {
    public final AdMobFullScreenInterstitial interstitial;

    public InterstitialFetchCallback(AdMobFullScreenInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void run() {
        interstitial.load();
    }
}
