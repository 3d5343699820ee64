/*
 * Does the same as TopGameClickListener: it passes the game's pkg, and the adapter's context read
 * at click time, to AppLauncher.launch.
 */
package ui;

import android.view.View;

import misc.AppLauncher;

import com.rallemex.superbooster.model.TopGame;

public class TopGameItemClickListener implements View.OnClickListener {

    public final TopGameAdapter adapter;
    public final TopGame game;

    public TopGameItemClickListener(TopGameAdapter adapter, TopGame game) {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        AppLauncher.launch(adapter.context, game.pkg);
    }
}
