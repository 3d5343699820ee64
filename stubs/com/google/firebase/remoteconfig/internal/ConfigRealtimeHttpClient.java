// Stand-in for Remote Config's ConfigRealtimeHttpClient (compile-level).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {
    public static Task a(HttpURLConnection connection, InstallationTokenResult tokenResult) {
        return null;
    }
}
