/*
 * Click listener that passes the game's pkg, and the adapter's context read at click time, to
 * AppLauncher.launch.
 */
package ui;

import android.view.View;

import misc.AppLauncher;

import com.rallemex.superbooster.model.TopGame;

public class TopGameClickListener implements View.OnClickListener {

    public final TopGameAdapter adapter;
    public final TopGame game;

    public TopGameClickListener(TopGameAdapter adapter, TopGame game) {
        this.adapter = adapter;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        AppLauncher.launch(adapter.context, game.pkg);
    }
}
