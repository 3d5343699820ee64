/*
 * Shows installed apps with a switch that marks each one as selected for the game tray, and
 * persists every change through AppInfoDao. The constructor reorders the given list so selected
 * apps come first, and the adapter keeps that list as its model. Binding copies isGameTraySelected
 * onto the switch. A switch change writes back to the list entry and then updates or inserts the
 * database row. Tapping anywhere on the row flips the switch.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.db.AppInfo;
import com.rallemex.superbooster.db.AppInfoDao;
import com.suke.widget.SwitchButton;

import java.util.List;

public class GameTrayAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List<AppInfo> apps;

    public final AppInfoDao appDao;

    /**
     * Sorts apps in place and keeps that same list, so the caller's list is reordered too.
     */
    public GameTrayAdapter(List<AppInfo> apps, Context context, AppInfoDao appInfoDao) {
        this.context = context;
        this.appDao = appInfoDao;

        // Bubble the selected apps to the top of the list
        boolean swapped = true;
        int pass = 0;
        // Each pass swaps only an unselected app that is followed by a selected one, so order
        // inside each group is kept, and a null flag counts as unselected. Example: F,T,F,T
        // becomes T,F,T,F after one pass and T,T,F,F after the second; a third pass makes no swaps
        // and ends the loop.
        while (swapped) {
            pass++;
            swapped = false;
            // After pass k the last k entries are settled, so the bound shrinks each pass. For an
            // empty or one-element list the bound is not positive and the loop never runs.
            for (int i = 0; i < apps.size() - pass; i++) {
                boolean current = apps.get(i).isGameTraySelected() != null && apps.get(i).isGameTraySelected();
                boolean next = apps.get(i + 1).isGameTraySelected() != null && apps.get(i + 1).isGameTraySelected();
                if (!current && next) {
                    AppInfo tmp = apps.get(i);
                    apps.set(i, apps.get(i + 1));
                    apps.set(i + 1, tmp);
                    swapped = true;
                }
            }
        }
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameTrayViewHolder viewHolder = (GameTrayViewHolder) holder;

        AppInfo appInfo = apps.get(position);

        viewHolder.name.setText(appInfo.getAppName());
        viewHolder.icon.setImageDrawable(appInfo.getIcon());
        // A null flag shows as off.
        viewHolder.checkBox.setChecked(appInfo.isGameTraySelected() != null && appInfo.isGameTraySelected());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTrayViewHolder(LayoutInflater.from(context).inflate(R.layout.c8, parent, false));
    }

    public class GameTrayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView name;
        public LinearLayout container;
        public SwitchButton checkBox;

        public GameTrayViewHolder(View itemView) {
            super(itemView);

            this.icon  = itemView.findViewById(R.id.dy);
            this.name = itemView.findViewById(R.id.e0);
            this.container = itemView.findViewById(R.id.dz);
            this.checkBox = itemView.findViewById(R.id.yd);

            this.container.setOnClickListener(this);
            this.checkBox.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns -1 while the holder has no current position, and
                    // changes made then are ignored.
                    if (position >= 0) {
                        AppInfo appInfo = apps.get(position);
                        // The list entry is updated before the database, so the adapter's model
                        // matches the switch.
                        apps.get(position).setGameTraySelected(isChecked);

                        // An app already stored under its package name gets its flag updated. A
                        // new app is inserted whole, carrying the flag just set on it, since
                        // appInfo is the same list element.
                        if (appDao.select(appInfo.getPackageName()) != null) {
                            appDao.update(appInfo.getPackageName(), isChecked);
                        } else {
                            appDao.insert(appInfo);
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
