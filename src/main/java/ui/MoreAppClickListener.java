/*
 * Click listener for a more-apps row button: it passes the item's pkg, and the adapter's context
 * read at click time, to AppLauncher.launch.
 */
package ui;

import android.view.View;

import misc.AppLauncher;

import com.rallemex.superbooster.model.MoreAppItem;

public class MoreAppClickListener implements View.OnClickListener {

    public final MoreAppsAdapter adapter;
    public final MoreAppItem item;

    public MoreAppClickListener(MoreAppsAdapter adapter, MoreAppItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppLauncher.launch(adapter.context, item.pkg);
    }
}
