/*
 * The static instance starts null. Each manager gets remoteConfig once, from
 * FirebaseRemoteConfig.getInstance.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holds the app's remote config.
 */
public class RemoteConfigManager {
    public static RemoteConfigManager instance;
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
}
