/*
 * Receives a failed consent-form load and ignores it: the activity passed in is not kept and the
 * error is discarded, so nothing retries the load.
 */
package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public ConsentLoadFailureListener(HomeActivity activity) {}

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
    }
}
