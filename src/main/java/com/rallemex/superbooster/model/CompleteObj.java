/*
 * Parcelable carrier of a type string, an extra string and a list of AppData. Only type and the
 * list have accessors, while all three fields travel through the Parcel in the same fixed order.
 */
package com.rallemex.superbooster.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompleteObj implements Parcelable {
    private String type;

    /**
     * Has no getter or setter here; it is only written to and read from the Parcel.
     */
    private String extra;

    private List<AppData> appDataList;

    public List<AppData> getAppDataList() {
        return appDataList;
    }

    public String getType() {
        return type;
    }

    public void setAppDataList(List<AppData> appDataList) {
        this.appDataList = appDataList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CompleteObj() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order type, extra, then list must match the Parcel constructor; writeTypedList
        // writes each AppData through its own writeToParcel.
        dest.writeString(this.type);
        dest.writeString(this.extra);
        dest.writeTypedList(this.appDataList);
    }

    public CompleteObj(Parcel in) {
        this.type = in.readString();
        this.extra = in.readString();
        // createTypedArrayList rebuilds each element with AppData.CREATOR, and a list that was
        // written as null comes back as null.
        this.appDataList = in.createTypedArrayList(AppData.CREATOR);
    }

    public static final Creator<CompleteObj> CREATOR = new Creator<CompleteObj>() {
        @Override
        public CompleteObj createFromParcel(Parcel source) {
            return new CompleteObj(source);
        }

        @Override
        public CompleteObj[] newArray(int size) {
            return new CompleteObj[size];
        }
    };
}
