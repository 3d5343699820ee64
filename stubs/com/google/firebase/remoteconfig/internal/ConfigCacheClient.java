// Stand-in for Firebase Remote Config's ConfigCacheClient (compile-level).
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public static Object a(ConfigCacheClient client, ConfigContainer container) {
        return null;
    }
}
