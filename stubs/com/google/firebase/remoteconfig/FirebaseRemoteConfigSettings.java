// Stand-in for Firebase Remote Config's settings, used only as a type (compile-level).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
}
