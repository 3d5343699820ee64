package app.home;

import com.rallemex.superbooster.activities.home.HomeActivity;
import com.google.android.gms.internal.consent_sdk.zzd;

import app.ads.AdManager;
import app.consent.ConsentError;
import app.consent.ConsentPopup;
import app.consent.FormLoadSuccessListener;

import java.util.Objects;

public class ConsentLoadListener implements FormLoadSuccessListener {
    public final HomeActivity activity;

    public ConsentLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentPopup consentForm) {
        Objects.requireNonNull(activity);
        int consentStatus = activity.consentInformation.getConsentStatus();
        // The form is shown only for status 2; any other status ends the reload cycle here.
        if (consentStatus == 2) {
            consentForm.show(activity, new ConsentPopup.DismissListener() {
                @Override
                public void onDismissed(ConsentError formError) {
                    // Any status other than 3 after dismissal sets adsSwitch to 0; nothing here
                    // sets it back.
                    if (activity.consentInformation.getConsentStatus() != 3) {
                        AdManager.adsSwitch = 0;
                    }
                    Objects.requireNonNull(activity);
                    // Load the form again once it has been dismissed.
                    zzd.zza(activity).zzc().zza(new ConsentLoadListener(activity), new ConsentLoadFailureListener(activity));
                }
            });
        }
    }
}
