/*
 * Lists installed apps, each with its label, icon and a switch that mirrors whether the app's
 * package has a "BoostWhitelist" row in AppDataStore. Binding reads the store to set the switch. A
 * change of the switch, made directly or by the row tap that flips it, goes through the holder's
 * listener and writes the store back. Rows are keyed by package name and turned into AppInfo
 * entries by entry().
 */
package adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.entity.AppInfo;
import com.rallemex.gamebooster.R;
import com.suke.widget.SwitchButton;

import java.util.List;

import app.boost.AppIconLoader;
import data.AppDataStore;

/**
 * Installed apps with a switch showing boost whitelist membership. Toggling adds or removes the
 * stored "BoostWhitelist" entry; a tap on the row flips the switch.
 */
public class WhitelistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ApplicationInfo> apps;
    public final Context context;

    public WhitelistAdapter(List<ApplicationInfo> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WhitelistViewHolder(LayoutInflater.from(context).inflate(R.layout.c8, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates WhitelistViewHolder.
        WhitelistViewHolder viewHolder = (WhitelistViewHolder) holder;
        String packageName = apps.get(position).packageName;
        viewHolder.name.setText(AppIconLoader.getAppName(context, packageName));
        viewHolder.icon.setImageDrawable(AppIconLoader.loadIcon(context, packageName));
        // The listener is detached before the state is set, so a recycled holder does not treat
        // the bind as a user toggle and insert or delete a row for this package. It is attached
        // again right after.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(AppDataStore.getInstance().contains("BoostWhitelist", entry(packageName)));
        viewHolder.checkBox.setOnCheckedChangeListener(viewHolder);
    }

    /**
     * Builds the entry used for lookup and insert: the package name plus the label from
     * AppIconLoader, which falls back to the package name when the app is gone.
     */
    public AppInfo entry(String packageName) {
        AppInfo entry = new AppInfo();
        entry.setPackageName(packageName);
        entry.setAppName(AppIconLoader.getAppName(context, packageName));
        return entry;
    }

    public class WhitelistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
        public ImageView icon;
        public TextView name;
        public SwitchButton checkBox;

        public WhitelistViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.dy);
            name = itemView.findViewById(R.id.e0);
            checkBox = itemView.findViewById(R.id.yd);
            itemView.findViewById(R.id.dz).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            checkBox.setChecked(!checkBox.isChecked());
        }

        @Override
        public void onCheckedChanged(SwitchButton button, boolean isChecked) {
            // A holder that is no longer bound to a row reports a negative position
            // (RecyclerView.NO_POSITION), and then there is no app to write for.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            AppInfo entry = entry(apps.get(position).packageName);
            // Comparing with the stored state keeps the store free of duplicates. Checking an app
            // that is already listed inserts nothing, and unchecking one that is not listed
            // deletes nothing.
            boolean stored = AppDataStore.getInstance().contains("BoostWhitelist", entry);
            if (isChecked && !stored) {
                AppDataStore.getInstance().insert("BoostWhitelist", entry);
            } else if (!isChecked && stored) {
                // Deletion matches on the package name alone, so every row for the package is
                // removed, whatever label it was stored with.
                AppDataStore.getInstance().delete("BoostWhitelist", "packageName=?", new String[] {entry.getPackageName()});
            }
        }
    }
}
