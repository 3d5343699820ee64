/*
 * Starts an ACTION_VIEW intent for the URL. When no installed app can handle it, the exception is
 * printed and nothing else happens, so the caller carries on.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;

/**
 * Opens a URL from the promo dialog.
 */
public class LinkOpener {

    public static void open(BaseActivity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
