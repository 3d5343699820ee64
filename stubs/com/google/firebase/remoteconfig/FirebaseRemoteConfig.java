// Stand-in for Firebase Remote Config: fetch() completes at once, activate() changes nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static Object b(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        return null;
    }

    public static FirebaseRemoteConfig getInstance() {
        // Needs no FirebaseApp here, unlike Firebase, which throws without one.
        return INSTANCE;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
