/*
 * Holds the shared interstitial state, set to AppConfig.initialState when the class loads.
 */
package app.ads2;

import analytics.text.LongFormatter;

import config.AppConfig;

public class InterstitialState {
    public static int state;

    static {
        LongFormatter.format(-2828901406866L);
        state = AppConfig.initialState;
    }
}
