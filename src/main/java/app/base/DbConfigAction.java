/*
 * Dialog button callback that either launches the package from the given DB config or opens the
 * message as a link. A null or empty message counts as missing and chooses the launch. Each choice
 * logs an analytics event first, and kind picks which pair of event names is used. Any kind other
 * than 0 or 1 falls through to the default pair. The result is always null.
 */
package app.base;

import com.rallemex.superbooster.db.DB_Config;

import analytics.text.LongFormatter;

import misc.AppLauncher;
import app.common.LinkOpener;
import app.util.MiscUtils;

import kotlin.jvm.functions.Function1;

public final class DbConfigAction implements Function1 {
    /**
     * Affects only which analytics events are logged; the launch-or-open behaviour is the same for
     * every value.
     */
    public final int kind;
    public final BaseActivity activity;
    public final String message;
    public final DB_Config dbConfig;

    @Override
    public final Object invoke(Object dialog) {
        switch (kind) {
            case 0:
                if (message == null || message.isEmpty()) {
                    MiscUtils.logAnalyticsEvent(LongFormatter.format(-41148599621778L));
                    AppLauncher.launch(activity.context, dbConfig.getPkg());
                } else {
                    MiscUtils.logAnalyticsEvent(LongFormatter.format(-41217319098514L));
                    LinkOpener.open(activity, message);
                }
                return null;
            case 1:
                if (message == null || message.isEmpty()) {
                    MiscUtils.logAnalyticsEvent(LongFormatter.format(-41011160668306L));
                    AppLauncher.launch(activity.context, dbConfig.getPkg());
                } else {
                    MiscUtils.logAnalyticsEvent(LongFormatter.format(-41079880145042L));
                    LinkOpener.open(activity, message);
                }
                return null;
            default:
                if (message == null || message.isEmpty()) {
                    MiscUtils.logAnalyticsEvent(LongFormatter.format(-40873721714834L));
                    AppLauncher.launch(activity.context, dbConfig.getPkg());
                } else {
                    MiscUtils.logAnalyticsEvent(LongFormatter.format(-40942441191570L));
                    LinkOpener.open(activity, message);
                }
                return null;
        }
    }


    /**
     * kind comes last in the parameter list, after the config it goes with.
     */
    public DbConfigAction(BaseActivity activity,
                          String message,
                          DB_Config dbConfig, int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
        this.dbConfig = dbConfig;
    }

}
