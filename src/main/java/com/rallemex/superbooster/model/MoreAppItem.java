package com.rallemex.superbooster.model;

import json.JsonKey;

public class MoreAppItem {
    @JsonKey("title")
    public String title = "";
    @JsonKey("message")
    public String message = "";
    @JsonKey("package")
    public String pkg = "";
    @JsonKey("version")
    public int version = 0;
    @JsonKey("icon")
    public String icon = "";
    @JsonKey("image")
    public String image = "";
    /**
     * Config.getMoreApps shows items by ascending order and skips those with an empty package.
     */
    @JsonKey("order")
    public int order = 0;
}
