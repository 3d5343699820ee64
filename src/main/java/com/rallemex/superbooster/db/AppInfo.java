/*
 * Holds one installed app's package name, label and game-tray flag for AppInfoDao. It also holds
 * an icon kept only in memory, which the DAO never reads or writes.
 */
package com.rallemex.superbooster.db;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the game tray keeps it. The icon is not stored.
 */
public class AppInfo {
    private String packageName;
    private String appName;
    /**
     * A boxed Boolean that starts at false. setGameTraySelected(null) is accepted, and AppInfoDao
     * then stores 0 for it.
     */
    private Boolean gameTraySelected = false;
    private Drawable icon;

    public AppInfo() {
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Boolean isGameTraySelected() {
        return gameTraySelected;
    }

    public void setGameTraySelected(Boolean gameTraySelected) {
        this.gameTraySelected = gameTraySelected;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
