// Stand-in for Firebase Remote Config's ConfigContainer, used only as a type (compile-level).
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
