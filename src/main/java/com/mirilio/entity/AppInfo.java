/*
 * A plain holder of a package name and its label, used as a row of the stored app lists. The
 * public fields and the accessors read and write the same values.
 */
package com.mirilio.entity;

/**
 * One row of the app lists kept by AppDataStore (the whitelists): a package and its label.
 */
public class AppInfo {
    public String packageName;

    public String appName;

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
}
