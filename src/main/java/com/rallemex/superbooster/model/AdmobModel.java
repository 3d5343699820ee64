/*
 * Gson-mapped ad configuration holding an app id, a visibility flag, lists of banner, interstitial
 * and native units, and one reward unit.
 */
package com.rallemex.superbooster.model;

import android.text.TextUtils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;


public class AdmobModel {

    @SerializedName("app_id")
    public String appId = "";

    @SerializedName("visibility")//>0 is visible
    public int visibility = 1;

    @SerializedName("banner")
    public ArrayList<AdmobUnit> banner = new ArrayList<>();

    @SerializedName("interstitial")
    public ArrayList<AdmobUnit> interstitial = new ArrayList<>();

    @SerializedName("native")
    public ArrayList<AdmobUnit> nativeAds = new ArrayList<>();

    @SerializedName("reward") // 一般奖励广告配置保持一个唯一的
    public AdmobUnit reward = null;

    public AdmobUnit getReward() {
        return reward;
    }

    /**
     * Visible only when the app id is non-empty and visibility is positive; for example, an app_id
     * that is set together with a visibility of 0 gives false.
     */
    public boolean isVisible() {
        return !TextUtils.isEmpty(appId) && visibility > 0;
    }

    @Override
    public String toString() {
        // Reports sizes of the interstitial and banner lists only; if building the string throws,
        // for example because Gson set a list to null, the catch returns a fixed message.
        try {
            return "app_id=" + appId
                    + ", visibility=" + visibility
                    + ", interstitial=" + interstitial.size()
                    + ", banner=" + banner.size();
        } catch (Exception e) {
            return "Admob.toString() got error";
        }
    }
}
