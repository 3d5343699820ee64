/*
 * Link-builder callback that ignores the clicked text and passes the second_link_url string
 * resource to SplashActivity.openUrl. The resource is resolved through the activity, so it follows
 * the activity's locale.
 */
package listeners;

import com.klinker.android.link_builder.Link;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.splash.SplashActivity;

/**
 * Second agreement link: opens its page.
 */
public class SecondLinkListener implements Link.OnClickListener {
    public final SplashActivity activity;

    public SecondLinkListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String clickedText) {
        SplashActivity.openUrl(activity, activity.getString(R.string.second_link_url));
    }
}
