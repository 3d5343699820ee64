package com.rallemex.superbooster.activities.game;

import android.view.View;
import io.reactivex.rxjava3.functions.Consumer;
import analytics.text.LongFormatter;

public class GameLoadErrorConsumer implements Consumer<Throwable> {
    public final GameAddActivity activity;

    public GameLoadErrorConsumer(GameAddActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure only the spinner is hidden. allApps stays empty, so
     * searching shows nothing.
     */
    @Override
    public void accept(Throwable th) throws Throwable {
        LongFormatter.format(-13012268865682L);
        th.getLocalizedMessage();
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
