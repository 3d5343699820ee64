package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import app.consent.ConsentError;
import app.consent.FormLoadFailureListener;

public class ConsentLoadFailureListener implements FormLoadFailureListener {

    public ConsentLoadFailureListener(HomeActivity mainActivity) {}

    /**
     * Load failures are ignored: nothing is logged and no retry follows.
     */
    @Override
    public void onConsentFormLoadFailure(ConsentError formError) {
    }
}
