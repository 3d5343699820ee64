/*
 * Parcelable pair of a package name and a display name, so app entries can be passed between
 * Android components.
 */
package com.rallemex.superbooster.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppData implements Parcelable {
    private String pkg, name;

    public AppData(String pkg, String name) {
        this.pkg = pkg;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the package first and then the name; the Parcel constructor reads them back in
        // that same order, so the two must change together.
        dest.writeString(pkg);
        dest.writeString(name);
    }

    public AppData() {

    }

    public AppData(Parcel in) {
        pkg = in.readString();
        name = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild AppData from a Parcel, including each element of the typed
     * list in CompleteObj.
     */
    public static final Creator<AppData> CREATOR = new Creator<AppData>() {
        @Override
        public AppData createFromParcel(Parcel source) {
            return new AppData(source);
        }

        @Override
        public AppData[] newArray(int size) {
            return new AppData[size];
        }
    };
}
