// Stand-in for Firebase Installations' InstallationTokenResult, used only as a type (compile-level).
package com.google.firebase.installations;

public class InstallationTokenResult {
}
