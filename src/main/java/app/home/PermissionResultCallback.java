/*
 * Stateless result callback shared through INSTANCE. onActivityResult receives whether the
 * permission was granted and ignores it.
 */
package app.home;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of Home's Android 13 permission request; nothing depends on it.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public static final PermissionResultCallback INSTANCE = new PermissionResultCallback();

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
