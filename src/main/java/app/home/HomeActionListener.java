package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import app.dialog.AlertDialogBuilder;

import vg.l_2;

public final class HomeActionListener implements l_2 {

    public final HomeActivity activity;

    public HomeActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument must be an AlertDialogBuilder; the result is always null.
     */
    @Override
    public final Object invoke(Object dialog) {
        HomeActivity.onDialogNegative(activity, (AlertDialogBuilder) dialog);
        return null;
    }
}
