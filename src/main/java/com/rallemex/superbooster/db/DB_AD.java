/*
 * Wraps the ad slot list returned by ModelAd.OnDummy. build is the only way to create one, and
 * getDataList returns that same list object.
 */
package com.rallemex.superbooster.db;

import com.rallemex.superbooster.model.ModelAd;

import java.util.ArrayList;

/**
 * The ad slots the app loads: the fixed set from ModelAd.OnDummy.
 */
public class DB_AD {
    private final ArrayList<ModelAd> dataList;

    private DB_AD(ArrayList<ModelAd> dataList) {
        this.dataList = dataList;
    }

    public static DB_AD build() {
        return new DB_AD(ModelAd.OnDummy());
    }

    public ArrayList<ModelAd> getDataList() {
        return dataList;
    }
}
