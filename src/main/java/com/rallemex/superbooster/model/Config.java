/*
 * Serializable root of a Gson-mapped configuration holding the ad model, update info, a rating
 * interval, a native style number and a list of promoted apps. Most getters return the stored
 * value as is. getMoreApps instead sorts the promoted list and filters it against the apps
 * installed on the device.
 */
package com.rallemex.superbooster.model;

import android.text.TextUtils;

import com.rallemex.superbooster.MyApp;

import app.boost.AppIconLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.google.gson.annotations.SerializedName;

public class Config implements Serializable {
    @SerializedName("admob")
    private AdmobModel admob = null;

    @SerializedName("app_update")
    private AppUpdate appUpdate = null;

    /**
     * Stays 5 when the JSON has no rating key, because the field initializer runs in the default
     * constructor.
     */
    @SerializedName("rating")
    private int ratingInterval = 5;

    @SerializedName("native_style")
    private int nativeStyle = 0;

    @SerializedName("more_apps")
    private ArrayList<MoreAppItem> moreApps = null;


    public AdmobModel getAdmob() {
        return admob;
    }

    public AppUpdate getAppUpdate() {
        return appUpdate;
    }

    public ArrayList<MoreAppItem> getMoreApps() {
        // A missing list yields a new empty list instead of null.
        if (moreApps == null) {
            return new ArrayList<>();
        }
        // Sorts the stored list itself in place by ascending order on every call; equal orders
        // keep their relative position because Collections.sort is stable.
        Collections.sort(moreApps, new Comparator<MoreAppItem>() {
            @Override
            public int compare(MoreAppItem o1, MoreAppItem o2) {
                return Integer.compare(o1.order, o2.order);
            }
        });
        ArrayList<MoreAppItem> list = new ArrayList<>();
        for (MoreAppItem item : moreApps) {
            // Keeps items that have a package which AppIconLoader reports as not installed; for
            // example, orders 3, 1, 2 where the order-1 app is installed yield the order-2 item
            // and then the order-3 item.
            if (!TextUtils.isEmpty(item.pkg) && !AppIconLoader.isInstalled(MyApp.getInstance(), item.pkg)) {
                list.add(item);
            }
        }
        return list;
    }

    public int getNativeStyle() {
        return nativeStyle;
    }

    public int getRatingInterval() {
        return ratingInterval;
    }

    public void setAdmob(AdmobModel admob) {
        this.admob = admob;
    }

    public void setAppUpdate(AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    public void setMoreApps(ArrayList<MoreAppItem> moreApps) {
        this.moreApps = moreApps;
    }

    public void setNativeStyle(int nativeStyle) {
        this.nativeStyle = nativeStyle;
    }
}
