package ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.suke.widget.SwitchButton;
import com.mirilio.entity.AppProcessInfo;

import adapter.BaseListAdapter;

public class RunningAppsAdapter extends BaseListAdapter<AppProcessInfo> {

    /**
     * With null, a toggle only flips the item's flag. ProcessSwitchListener casts a set callback
     * to RunningAppsCallback.
     */
    public Callback callback;

    public RunningAppsAdapter(Context context) {
        super(context);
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
     * Has no methods. Users cast it to the concrete callback type.
     */
    public interface Callback {

    }
}
