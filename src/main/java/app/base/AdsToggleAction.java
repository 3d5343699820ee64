package app.base;

import com.rallemex.superbooster.MyApp;

import analytics.text.LongFormatter;

import app.prefs.Prefs;

import vg.l_2;

public final class AdsToggleAction implements l_2 {
    public static final AdsToggleAction INSTANCE = new AdsToggleAction();


    @Override
    public final Object invoke(Object p1) {
        Boolean isChecked = (Boolean) p1;
        new Prefs(MyApp.getInstance()).putBoolean(LongFormatter.format(-50352714537106L),
                !isChecked);
        return null;
    }

}
