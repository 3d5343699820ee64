/*
 * Link-builder callback that ignores the clicked text and passes the first_link_url string
 * resource to SplashActivity.openUrl. The resource is resolved through the activity, so it follows
 * the activity's locale.
 */
package listeners;

import com.klinker.android.link_builder.Link;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.splash.SplashActivity;

/**
 * First agreement link: opens its page.
 */
public class FirstLinkListener implements Link.OnClickListener {
    public final SplashActivity activity;

    public FirstLinkListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String clickedText) {
        SplashActivity.openUrl(activity, activity.getString(R.string.first_link_url));
    }
}
