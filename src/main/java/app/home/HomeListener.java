/*
 * Kotlin function object with two fixed roles chosen by the constructor overload: for a
 * HomeActivity it exits through exitWithReset with the given dialog, for a BaseActivity it shares
 * the app.
 */
package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import app.base.BaseActivity;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class HomeListener implements Function1 {

    public HomeListener(HomeActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public HomeListener(BaseActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public final int kind;

    /**
     * Stored as Object; invoke casts it back to the type that matches kind.
     */
    public final Object target;

    /**
     * Always returns null; only kind 0 casts the dialog, which must then be a MaterialDialog.
     */
    @Override
    public final Object invoke(Object dialog) {
        switch (kind) {
            case 0: {
                HomeActivity.exitWithReset((HomeActivity) target, (MaterialDialog) dialog);
                return null;
            }
            default: {
                ((BaseActivity) target).shareApp();
                return null;
            }
        }
    }
}
