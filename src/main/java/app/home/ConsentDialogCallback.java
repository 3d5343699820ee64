/*
 * Reacts to a successful consent-information update from the User Messaging Platform by loading
 * the consent form, but only when the form is available; load success and load failure go to two
 * separate listeners.
 */
package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentDialogCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final HomeActivity activity;

    public ConsentDialogCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(activity), new ConsentLoadFailureListener(activity));
        }
    }
}
