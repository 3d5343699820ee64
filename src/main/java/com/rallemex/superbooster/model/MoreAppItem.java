/*
 * One promoted app from the Gson-mapped configuration; Config.getMoreApps sorts these by ascending
 * order and drops entries whose package is empty or already installed.
 */
package com.rallemex.superbooster.model;

import com.google.gson.annotations.SerializedName;

public class MoreAppItem {
    @SerializedName("title")
    public String title = "";
    @SerializedName("message")
    public String message = "";
    @SerializedName("package")
    public String pkg = "";
    @SerializedName("version")
    public int version = 0;
    @SerializedName("icon")
    public String icon = "";
    @SerializedName("image")
    public String image = "";
    @SerializedName("order")
    public int order = 0;
}
