/*
 * Carries one scanned process between screens and the boost service as a Parcelable. It writes and
 * reads its nine fields in one fixed order. Equality and hash code use only the process name, so
 * collections match and remove entries by process name alone, ignoring pid, uid and selection.
 */
package com.mirilio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One running process found by the boost scan. Two entries are equal when their process names are.
 */
public class AppProcessInfo implements Parcelable {
    public String processName;
    public String appName;
    public String packageName;
    public boolean isSystem;
    public boolean isSelected;
    public double batteryPercent;
    public int pid;
    public int uid;
    public long memory;

    public AppProcessInfo() {
    }

    public AppProcessInfo(String packageName, String processName, int pid, int uid) {
        this.packageName = packageName;
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them. Changing the order in
     * one without the other shifts every later value.
     */
    protected AppProcessInfo(Parcel in) {
        processName = in.readString();
        appName = in.readString();
        packageName = in.readString();
        // Booleans travel as ints, with 1 for true and 0 for false. Any non-zero int reads back as
        // true.
        isSystem = in.readInt() != 0;
        isSelected = in.readInt() != 0;
        batteryPercent = in.readDouble();
        pid = in.readInt();
        uid = in.readInt();
        memory = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processName);
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeInt(isSystem ? 1 : 0);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeDouble(batteryPercent);
        dest.writeInt(pid);
        dest.writeInt(uid);
        dest.writeLong(memory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppProcessInfo> CREATOR = new Creator<AppProcessInfo>() {
        @Override
        public AppProcessInfo createFromParcel(Parcel in) {
            return new AppProcessInfo(in);
        }

        @Override
        public AppProcessInfo[] newArray(int size) {
            return new AppProcessInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Two entries whose process names are both null count as equal. hashCode gives 0 for a
        // null name, which keeps equals and hashCode consistent.
        return o instanceof AppProcessInfo && java.util.Objects.equals(processName, ((AppProcessInfo) o).processName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(processName);
    }
}
