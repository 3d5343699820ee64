/*
 * Dialog button callback that turns on the global ads-disabled flag, ignoring its dialog argument
 * and always returning null.
 */
package app.base;

import config.AppConfig;

import kotlin.jvm.functions.Function1;

public final class AdsDisableAction implements Function1 {
    public static final AdsDisableAction INSTANCE = new AdsDisableAction();


    @Override
    public final Object invoke(Object dialog) {
        AppConfig.adsDisabled = true;
        return null;
    }

}
