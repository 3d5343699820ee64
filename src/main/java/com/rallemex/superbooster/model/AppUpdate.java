/*
 * Gson-mapped update notice with a title, message text, a target package, an apk value, and an
 * integer version that stays 0 when the JSON lacks it.
 */
package com.rallemex.superbooster.model;

import com.google.gson.annotations.SerializedName;

public class AppUpdate {
    @SerializedName("title")
    public String title = "";
    @SerializedName("message")
    public String message = "";
    @SerializedName("package")
    public String pkg = "";
    @SerializedName("apk")
    public String apk = "";
    @SerializedName("version")
    public int version = 0;
}
