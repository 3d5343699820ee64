/*
 * Lists apps with a switch that marks each one as allowed in the BlockInternetWhitelist store.
 * getWhitelist rebuilds the whitelist from BoostManager's saved entries, leaves out system apps
 * and adds the launcher package. The constructor uses it once to move whitelisted apps to the
 * front of the caller's list. Every bind uses a fresh copy to set the switch. A switch change
 * inserts or deletes the package's entry in AppDataStore, and tapping the row flips the switch.
 */
package ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.suke.widget.SwitchButton;
import com.mirilio.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.boost.AppIconLoader;
import app.boost.BoostManager;
import data.AppDataStore;
import process.ProcessUtils;

public class InternetBlockAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List<ApplicationInfo> apps;

    /**
     * apps is reordered in place and kept, so the caller's list changes too.
     */
    public InternetBlockAdapter(List<ApplicationInfo> apps, Context context) {
        this.context = context;

        // Read once here, for sorting only; later changes to the store do not reorder the list.
        ArrayList<String> whitelist = getWhitelist();

        // Bubble the whitelisted apps to the top of the list
        boolean swapped = true;
        int pass = 0;
        // Stable bubble pass: an app off the whitelist that is followed by one on it gets swapped.
        // Example: with only b whitelisted, a,b,c becomes b,a,c after the first pass, and a second
        // pass with no swaps stops the loop.
        while (swapped) {
            pass++;
            swapped = false;
            // Each pass settles one more entry at the end, so the bound shrinks. Lists of zero or
            // one entry skip the loop.
            for (int i = 0; i < apps.size() - pass; i++) {
                boolean current = whitelist.contains(apps.get(i).packageName);
                boolean next = whitelist.contains(apps.get(i + 1).packageName);
                if (!current && next) {
                    ApplicationInfo tmp = apps.get(i);
                    apps.set(i, apps.get(i + 1));
                    apps.set(i + 1, tmp);
                    swapped = true;
                }
            }
        }
        this.apps = apps;
    }

    /**
     * Stored entries whose package ProcessUtils reports as a system app are left out here, so
     * those apps show as off even when they are stored.
     */
    public ArrayList<String> getWhitelist() {
        List<AppInfo> whitelistApps = BoostManager.getBlockInternetWhitelist();
        ArrayList<String> packageNames = new ArrayList<>();
        for (AppInfo appInfo : whitelistApps) {
            if (!ProcessUtils.isSystemApp(appInfo.getPackageName()))
                packageNames.add(appInfo.getPackageName());
        }
        // The launcher package is always added, so it sorts to the top and its switch always binds
        // on, even after its stored entry has been deleted.
        packageNames.add(AppIconLoader.getLauncherPackage(context));

        return packageNames;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InternetBlockViewHolder viewHolder = (InternetBlockViewHolder) holder;

        ApplicationInfo app = apps.get(position);

        viewHolder.name.setText(AppIconLoader.getAppName(context, app.packageName));
        viewHolder.icon.setImageDrawable(AppIconLoader.loadIcon(context, app.packageName));

        // Rebuilt on every bind, reading the store once per row, so each switch reflects changes
        // made since the constructor ran.
        ArrayList<String> whitelist = getWhitelist();

        viewHolder.checkBox.setChecked(whitelist.contains(app.packageName));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InternetBlockViewHolder(LayoutInflater.from(context).inflate(R.layout.c8, parent, false));
    }

    public class InternetBlockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView name;
        public LinearLayout container;
        public SwitchButton checkBox;

        public InternetBlockViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.dy);
            this.name = itemView.findViewById(R.id.e0);
            this.container = itemView.findViewById(R.id.dz);
            this.checkBox = itemView.findViewById(R.id.yd);

            this.container.setOnClickListener(this);
            this.checkBox.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                    int position = getAdapterPosition();
                    // Changes made while the holder has no adapter position (-1) are ignored.
                    if (position >= 0) {
                        ApplicationInfo appInfo = apps.get(position);
                        // If it's turned on, add to whitelist
                        if (isChecked) {
                            String packageName = appInfo.packageName;
                            AppInfo entry = new AppInfo();
                            entry.setPackageName(packageName);
                            entry.setAppName(AppIconLoader.getAppName(context, packageName));
                            // Inserts only when the store does not already report the entry, so
                            // switching on an app that is already stored writes nothing.
                            if (!AppDataStore.getInstance().contains("BlockInternetWhitelist", entry)) {
                                AppDataStore.getInstance().insert("BlockInternetWhitelist", entry);
                            }
                        } else {
                            String packageName = appInfo.packageName;
                            AppInfo entry = new AppInfo();
                            entry.setPackageName(packageName);
                            entry.setAppName(AppIconLoader.getAppName(context, packageName));
                            // The delete call filters by packageName only; the app name on entry
                            // is used just in the contains check.
                            if (AppDataStore.getInstance().contains("BlockInternetWhitelist", entry)) {
                                AppDataStore.getInstance().delete("BlockInternetWhitelist", "packageName=?",
                                        new String[]{entry.getPackageName()});
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // A tap anywhere on the row inverts the switch's current state.
            checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
