package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import app.consent.ConsentInfo;

public class NoOpConsentCallback implements ConsentInfo.UpdateFailureListener {
    /**
     * The activity argument is not kept, so instances hold no state.
     */
    public NoOpConsentCallback(HomeActivity activity) {
    }
}
