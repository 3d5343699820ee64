package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import app.consent.ConsentInfo;

/**
 * Keeps the activity it was created for; no other state is stored.
 */
public class ConsentDialogCallback implements ConsentInfo.UpdateSuccessListener {
    public final HomeActivity activity;

    public ConsentDialogCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
