/*
 * One Gson-mapped ad unit; isVisible needs a non-empty id and both interval and visibility above
 * zero, so a unit with interval 0 is hidden.
 */
package com.rallemex.superbooster.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AdmobUnit {

    @SerializedName("id")
    public String id = "";

    @SerializedName("interval") //>0 is visible
    public int interval = 1;

    @SerializedName("visibility")
    public int visibility = 1;

    public boolean isVisible() {
        return !TextUtils.isEmpty(id) && interval > 0 && visibility > 0;
    }
}
