/*
 * Holds one file's metadata and passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order and types, and CREATOR builds instances
 * through that constructor.
 */
package com.mirilio.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class BigSizeFilesWrapper implements Parcelable {

    public long fileSize;
    public String filePath;
    public String fileName;
    public String md5;
    public String extension;
    public String packageName;
    public int flags;
    public long lastModified;
    public long createTime;
    public boolean selected;
    public int fileType;

    public static final Creator<BigSizeFilesWrapper> CREATOR = new BigSizeFilesCreator();

    public int describeContents() {
        return 0;
    }

    /**
     * The order is fileSize, fileType, filePath, fileName, flags, lastModified, md5, extension,
     * selected, packageName, createTime. A new field must go at the same position in both methods,
     * or later reads land on the wrong values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(fileSize);
        parcel.writeInt(fileType);
        parcel.writeString(filePath);
        parcel.writeString(fileName);
        parcel.writeInt(this.flags);
        parcel.writeLong(lastModified);
        parcel.writeString(md5);
        parcel.writeString(extension);
        // The boolean is stored as the byte 1 or 0. The constructor reads any nonzero byte as
        // true.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(packageName);
        parcel.writeLong(createTime);
    }

    /**
     * Strings start as null, numbers as 0 and selected as false. writeString accepts null, and
     * readString returns null for it.
     */
    public BigSizeFilesWrapper() {}

    public BigSizeFilesWrapper(Parcel parcel) {
        fileSize = parcel.readLong();
        fileType = parcel.readInt();
        filePath = parcel.readString();
        fileName = parcel.readString();
        flags = parcel.readInt();
        this.lastModified = parcel.readLong();
        md5 = parcel.readString();
        extension = parcel.readString();
        selected = parcel.readByte() != 0;
        packageName = parcel.readString();
        createTime = parcel.readLong();
    }

    public static class BigSizeFilesCreator implements Creator<BigSizeFilesWrapper> {
        public BigSizeFilesWrapper createFromParcel(Parcel parcel) {
            return new BigSizeFilesWrapper(parcel);
        }

        public BigSizeFilesWrapper[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new BigSizeFilesWrapper[size];
        }
    }
}
