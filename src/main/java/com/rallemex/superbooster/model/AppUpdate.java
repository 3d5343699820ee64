package com.rallemex.superbooster.model;

import json.JsonKey;

/**
 * Fields start as empty strings and 0, never null.
 */
public class AppUpdate {
    @JsonKey("title")
    public String title = "";
    @JsonKey("message")
    public String message = "";
    @JsonKey("package")
    public String pkg = "";
    @JsonKey("apk")
    public String apk = "";
    @JsonKey("version")
    public int version = 0;
}
