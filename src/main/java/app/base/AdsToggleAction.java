/*
 * Checkbox callback that stores the inverse of the checked state under a preference key, so
 * ticking the box saves false. It always returns null.
 */
package app.base;

import com.rallemex.superbooster.MyApp;

import analytics.text.LongFormatter;

import app.prefs.Prefs;

import kotlin.jvm.functions.Function1;

public final class AdsToggleAction implements Function1 {
    public static final AdsToggleAction INSTANCE = new AdsToggleAction();


    @Override
    public final Object invoke(Object checked) {
        Boolean isChecked = (Boolean) checked;
        new Prefs(MyApp.getInstance()).putBoolean(LongFormatter.format(-50468678654098L),
                !isChecked);
        return null;
    }

}
