/*
 * Lists AppInfo entries in a RecyclerView. The last entry is drawn with its own layout and every
 * other entry with a shared one. Each row shows the app's name and icon when they are present.
 * Tapping an entry whose name and package name are both empty opens GameAddActivity, after an
 * interstitial when the host is a BaseAdActivity. Tapping any other entry opens GameBoostActivity
 * with the entry's package name as an extra.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.game.GameAddActivity;
import com.rallemex.superbooster.activities.game.GameBoostActivity;
import com.rallemex.superbooster.db.AppInfo;

import java.util.List;

import app.base.BaseAdActivity;
import analytics.text.LongFormatter;
import app.work.WorkRequestEnqueuer;

public class GameListAdapter extends RecyclerView.Adapter {

    public List<AppInfo> apps;

    public Activity activity;

    public GameListAdapter(List<AppInfo> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position gets type 0, which onCreateViewHolder maps to layout ca. With
        // three apps, position 2 is type 0 and positions 0 and 1 are type 1.
        return position == this.apps.size() - 1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameListViewHolder viewHolder = (GameListViewHolder) holder;

        AppInfo appInfo = apps.get(position);

        // The view fields are null-checked because findViewById returns null when the inflated
        // layout has no view with that id. The name is set only when non-empty, and the icon only
        // when non-null.
        if (viewHolder.name != null && !TextUtils.isEmpty(appInfo.getAppName())) viewHolder.name.setText(appInfo.getAppName());

        if (viewHolder.icon != null && appInfo.getIcon() != null) viewHolder.icon.setImageDrawable(appInfo.getIcon());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.ca, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.c_, parent, false);
        }
        return new GameListViewHolder(view);
    }

    public class GameListViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;

        public GameListViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.dy);
            this.name = itemView.findViewById(R.id.e0);

            ((RelativeLayout) itemView.findViewById(R.id.dz)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An entry with neither an app name nor a package name takes the add path; the
                    // entry is looked up by the adapter position at the moment of the tap.
                    if (TextUtils.isEmpty(apps.get(getAdapterPosition()).getAppName()) && TextUtils.isEmpty(apps.get(getAdapterPosition()).getPackageName())) {
                        // When the host activity is not a BaseAdActivity, this tap does nothing.
                        if (activity instanceof BaseAdActivity) {
                            ((BaseAdActivity) activity).showInterstitialWithCallback(new WorkRequestEnqueuer(1) {
                                @Override
                                public void execute() {
                                    Intent intent = new Intent(activity, GameAddActivity.class);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void cancelByTag(String tag) {
                                    Intent intent = new Intent(activity, GameAddActivity.class);
                                    activity.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        String pkg = apps.get(getAdapterPosition()).getPackageName();
                        Intent intent = new Intent(activity, GameBoostActivity.class);
                        // The extra key comes from LongFormatter.format, so whatever reads the
                        // package name in GameBoostActivity must use the same formatted key.
                        intent.putExtra(LongFormatter.format(-13265671936146L), pkg);
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }
}
