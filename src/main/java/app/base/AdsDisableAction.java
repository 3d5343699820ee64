package app.base;

import app.config.AppConfig;

import vg.l_2;

public final class AdsDisableAction implements l_2 {
    public static final AdsDisableAction INSTANCE = new AdsDisableAction();


    @Override
    public final Object invoke(Object p1) {
        AppConfig.adsDisabled = true;
        return null;
    }

}
