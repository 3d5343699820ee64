/*
 * Lists running processes from the inherited data list, each with an icon, the app name, formatted
 * memory and a selection switch. Each bind attaches a fresh ProcessSwitchListener that carries the
 * adapter, the row's AppProcessInfo and its position. That listener reaches the host screen
 * through the public callback field.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.suke.widget.SwitchButton;
import com.mirilio.entity.AppProcessInfo;

import adapter.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.boost.AppIconLoader;
import app.util.IoUtils;

public class RunningAppsAdapter extends BaseListAdapter<AppProcessInfo> {

    /**
     * When null, switch changes only update isSelected; ProcessSwitchListener casts a non-null
     * value to RunningAppsCallback.
     */
    public Callback callback;

    public RunningAppsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunningAppViewHolder(LayoutInflater.from(context).inflate(R.layout.running_app_item, parent, false));
    }

    /**
     * Shows the app's icon, name and memory; the switch shows isSelected, and its changes go to a
     * ProcessSwitchListener for this row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RunningAppViewHolder viewHolder = (RunningAppViewHolder) holder;
        AppProcessInfo info = data.get(position);
        viewHolder.icon.setImageDrawable(AppIconLoader.loadIcon(context, info.packageName));
        viewHolder.name.setText(info.appName);
        viewHolder.memory.setText(IoUtils.formatBytes(info.memory));
        // Clearing the listener first keeps setChecked from calling the listener left over from
        // the row this holder showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(info.isSelected);
        viewHolder.checkBox.setOnCheckedChangeListener(new ProcessSwitchListener(this, info, position));
    }

    public class RunningAppViewHolder extends BaseViewHolder {

        public ImageView icon;
        public TextView name;
        public TextView memory;
        public TextView size;
        public SwitchButton checkBox;

        public RunningAppViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.o7);
            this.name = itemView.findViewById(R.id.a85);
            this.memory = itemView.findViewById(R.id.a7u);
            this.size = itemView.findViewById(R.id.a8f);
            this.checkBox = itemView.findViewById(R.id.yd);
        }
    }

    /**
     * Marker type with no methods; ProcessSwitchListener expects the value to be a
     * RunningAppsCallback.
     */
    public interface Callback {

    }
}
