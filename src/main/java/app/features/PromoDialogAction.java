/*
 * Kotlin Function1 that is invoked with the dialog when the positive button fires; the argument
 * itself is not used.
 */
package app.features;

import com.rallemex.superbooster.activities.home.HomeActivity;

import app.common.LinkOpener;
import app.util.MiscUtils;
import kotlin.jvm.functions.Function1;
import misc.AppLauncher;

/**
 * Positive button of Home's cross-promo dialog: logs the promo id and the dialog variant (0 with
 * image, 1 plain), then opens the promoted video link, or the promoted package when there is none.
 */
public final class PromoDialogAction implements Function1 {
    public final HomeActivity activity;
    public final String link;
    public final String eventId;
    public final String pkg;
    public final int kind;

    public PromoDialogAction(HomeActivity activity, String link, String eventId, String pkg, int kind) {
        this.activity = activity;
        this.link = link;
        this.eventId = eventId;
        this.pkg = pkg;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        // The event name is the id with the kind appended: for example, eventId "promo" and kind 1
        // log "promo1".
        MiscUtils.logAnalyticsEvent(eventId + kind);
        // An empty link counts as missing, so both null and "" fall through to launching pkg.
        if (link == null || link.isEmpty()) {
            AppLauncher.launch(activity, pkg);
        } else {
            LinkOpener.open(activity, link);
        }
        return null;
    }
}
