/*
 * Binds a list of TopGame entries to rows inflated from layout c_. Each bind sets the name, loads
 * the icon with Glide, and attaches new click listeners to the whole row and to its inner
 * container. The list reference is kept, not copied, so a caller that changes it must notify the
 * adapter itself.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.model.TopGame;

import java.util.List;

/**
 * Lists top games: name and icon; tapping a row or its item opens the game's store page.
 */
public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.TopGameViewHolder> {

    public final Context context;

    public final List<TopGame> games;

    public TopGameAdapter(Context context, List<TopGame> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public TopGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row's layout params come from it.
        return new TopGameViewHolder(LayoutInflater.from(context).inflate(R.layout.c_, parent, false));
    }

    @Override
    public void onBindViewHolder(TopGameViewHolder holder, int position) {
        TopGame game = games.get(position);
        holder.name.setText(game.name);
        // Glide.with(view) ties the load to that view, and into() replaces any earlier request on
        // the same ImageView, so a recycled row doesn't show a stale icon.
        Glide.with(holder.icon).load(game.icon).into(holder.icon);
        // Listeners are created on every bind, so a recycled holder always points at the game now
        // at its position, not the one it showed before.
        holder.itemView.setOnClickListener(new TopGameClickListener(this, game));
        holder.container.setOnClickListener(new TopGameItemClickListener(this, game));
    }

    public static class TopGameViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public View container;

        public TopGameViewHolder(View itemView) {
            super(itemView);
            // The ids are resolved once per holder, not on each bind.
            this.icon = itemView.findViewById(R.id.dy);
            this.name = itemView.findViewById(R.id.e0);
            this.container = itemView.findViewById(R.id.dz);
        }
    }
}
