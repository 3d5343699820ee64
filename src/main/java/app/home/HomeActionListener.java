/*
 * Kotlin function object that, when invoked with a dialog, asks HomeActivity to exit directly for
 * the stored activity; it keeps no other state.
 */
package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class HomeActionListener implements Function1 {

    public final HomeActivity activity;

    public HomeActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument must be a MaterialDialog; the result is always null.
     */
    @Override
    public final Object invoke(Object dialog) {
        HomeActivity.exitDirectly(activity, (MaterialDialog) dialog);
        return null;
    }
}
