/*
 * Handles a failed consent-information update by doing nothing; the activity argument is neither
 * stored nor used, so no form is loaded.
 */
package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class NoOpConsentCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public NoOpConsentCallback(HomeActivity activity) {
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
    }
}
