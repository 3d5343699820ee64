package com.rallemex.superbooster.model;

import android.text.TextUtils;

import json.JsonKey;

public class AdmobUnit {

    @JsonKey("id")
    public String id = "";

    @JsonKey("interval") //>0 is visible
    public int interval = 1;

    @JsonKey("visibility")
    public int visibility = 1;

    /**
     * Hidden if id is empty or interval or visibility is 0 or less.
     */
    public boolean isVisible() {
        return !TextUtils.isEmpty(id) && interval > 0 && visibility > 0;
    }
}
