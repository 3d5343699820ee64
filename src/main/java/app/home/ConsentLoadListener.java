/*
 * Shows a loaded consent form when the activity's consent status is 2. After each dismissal it
 * clears AdManager.adsSwitch unless the status has become 3, then loads the form again.
 */
package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdManager;

import java.util.Objects;

public class ConsentLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final HomeActivity activity;

    public ConsentLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Objects.requireNonNull(activity);
        int consentStatus = activity.consentInformation.getConsentStatus();
        // For any other status the form is dropped unshown, which ends the load, show and reload
        // cycle.
        if (consentStatus == 2) {
            consentForm.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed(FormError formError) {
                    // The status is read again here because the user's answer in the form can
                    // change it.
                    if (activity.consentInformation.getConsentStatus() != 3) {
                        AdManager.adsSwitch = 0;
                    }
                    Objects.requireNonNull(activity);
                    // Load the form again once it has been dismissed.
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(activity), new ConsentLoadFailureListener(activity));
                }
            });
        }
    }
}
