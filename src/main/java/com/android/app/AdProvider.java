/*
 * Names the ad networks that AppConfig can select.
 */
package com.android.app;

public enum AdProvider {
    ADMOB,
    APPODEAL
}
