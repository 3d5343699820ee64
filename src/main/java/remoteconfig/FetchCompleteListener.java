/*
 * Completion handler for a Remote Config fetch: it activates the fetched values on the manager's
 * instance and then runs the callback, whether or not the fetch succeeded.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.InterstitialFetchCallback;

/**
 * After the fetch: activates the fetched values, then runs the fetch callback.
 */
public class FetchCompleteListener implements OnCompleteListener<Void> {
    public final RemoteConfigManager manager;
    public final InterstitialFetchCallback callback;

    public FetchCompleteListener(RemoteConfigManager manager, InterstitialFetchCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // activate returns a Task that is not awaited, so the callback may run before activation
        // finishes.
        manager.remoteConfig.activate();
        callback.run();
    }
}
