package com.rallemex.superbooster.activities.game;

import android.view.View;
import com.rallemex.superbooster.db.AppInfo;
import io.reactivex.rxjava3.functions.Consumer;
import ui.GameTrayAdapter;

import java.util.List;

public class GameListConsumer implements Consumer<List<AppInfo>> {
    public final GameAddActivity activity;

    public GameListConsumer(GameAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the main thread with the loaded list. It hides the spinner, keeps a copy for
     * filtering, and shows the full list.
     */
    @Override
    public void accept(List<AppInfo> list) throws Throwable {
        this.activity.progressBar.setVisibility(View.GONE);
        // Cleared before adding so a repeated load does not duplicate entries.
        this.activity.allApps.clear();
        this.activity.allApps.addAll(list);
        this.activity.recyclerView.setAdapter(new GameTrayAdapter(list, this.activity, this.activity.appInfoDao));
    }
}
