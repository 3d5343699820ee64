/*
 * Shows promoted apps, each with a title, a message, an icon loaded through Glide, and a button.
 * The button's listener is replaced on every bind and hands the bound item's package to
 * AppLauncher through MoreAppClickListener.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.model.MoreAppItem;
import com.bumptech.glide.Glide;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MoreAppItem> items;

    public MoreAppsAdapter(List<MoreAppItem> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreAppViewHolder viewHolder = (MoreAppViewHolder) holder;

        MoreAppItem item = items.get(position);

        viewHolder.title.setText(item.title);
        viewHolder.message.setText(item.message);

        // Glide.with(view) ties the load to that view's lifecycle, and into on a recycled view
        // replaces any earlier request for it, so an old row's icon load does not land on the new
        // item.
        Glide.with(viewHolder.icon)
                .load(item.icon)
                .into(viewHolder.icon);

        // A new listener on each bind keeps the button tied to the item now shown, not to the one
        // the recycled holder held before.
        viewHolder.button.setOnClickListener(new MoreAppClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreAppViewHolder(LayoutInflater.from(context).inflate(R.layout.cc, parent, false));
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title, message;
        public Button button;

        public MoreAppViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.dy);

            this.title = itemView.findViewById(R.id.e0);

            this.message = itemView.findViewById(R.id.dx);

            this.button = itemView.findViewById(R.id.g1);
        }
    }
}
