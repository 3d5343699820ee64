/*
 * Describes one ad slot by an id, a type, a subtype, a key and an integer value, and maps the type
 * strings to an AdMode. OnDummy builds a fixed list of six slots from AdManager's ad ids, with
 * strings made by LongFormatter.format from constants. getAdMode compares type, and for banners
 * also the subtype, against further formatted constants, and every is-method goes through it.
 */
package com.rallemex.superbooster.model;

import android.text.TextUtils;

import com.rallemex.superbooster.db.MyDB;

import analytics.text.LongFormatter;

import app.ads.AdManager;


import java.util.ArrayList;
import java.util.Arrays;

import admode.AdMode;

public class ModelAd implements Comparable<ModelAd> {
    public String id;

    public String type;

    /**
     * 子类型，横幅广告用来区分普通、智能和大尺寸
     */
    public String type1;

    public String key;

    public int value;

    public ModelAd() {

    }

    public ModelAd(String id, String type, String type1, String key, int value) {
        this.id = id;
        this.type = type;
        this.type1 = type1;
        this.key = key;
        this.value = value;
    }

    /**
     * Slots 1 and 2 share the interstitial id with value 1, and slot 3 uses the native id with
     * value 5. Slot 0 takes its value from MyDB.getDbConfig().getAds(), which creates and loads
     * the config first if it is not cached yet.
     */
    public static ArrayList<ModelAd> OnDummy() {
        ModelAd[] modelAdArr = new ModelAd[6];
        modelAdArr[0] = new ModelAd(AdManager.bannerAdId, LongFormatter.format(-43132874512530L), LongFormatter.format(-43150054381714L), LongFormatter.format(-43167234250898L), MyDB.getDbConfig().getAds());
        modelAdArr[1] = new ModelAd(AdManager.interstitialAdId, LongFormatter.format(-43184414120082L), LongFormatter.format(-43214478891154L), LongFormatter.format(-43240248694930L), 1);
        modelAdArr[2] = new ModelAd(AdManager.interstitialAdId, LongFormatter.format(-43261723531410L), LongFormatter.format(-43291788302482L), LongFormatter.format(-43317558106258L), 1);
        modelAdArr[3] = new ModelAd(AdManager.nativeAdId, LongFormatter.format(-43351917844626L), LongFormatter.format(-43377687648402L), LongFormatter.format(-43403457452178L), 5);
        modelAdArr[4] = new ModelAd(AdManager.openAdId, LongFormatter.format(-43437817190546L), LongFormatter.format(-43467881961618L), LongFormatter.format(-43497946732690L), 1);
        modelAdArr[5] = new ModelAd(AdManager.splashAdId, LongFormatter.format(-43532306471058L), LongFormatter.format(-43553781307538L), LongFormatter.format(-43575256144018L), 1);
        // The fixed-size Arrays.asList view is copied into a new ArrayList, so callers get a
        // resizable list.
        return new ArrayList<>(Arrays.asList(modelAdArr));
    }

    /**
     * Returns 0 for every pair, so sorting a list of ModelAd keeps its existing order.
     */
    @Override
    public int compareTo(ModelAd modelAd) {
        return 0;
    }

    /**
     * Checks run from top to bottom and the first match wins. A type paired with a subtype that
     * matches none of the three banner checks falls through to the later checks, and ends at
     * AdMode.ERR if none of those match either.
     */
    public AdMode getAdMode() {
        if (TextUtils.equals(type, LongFormatter.format(-42389845170322L))) return AdMode.APP;
        if (TextUtils.equals(type, LongFormatter.format(-42407025039506L)) && TextUtils.equals(type1, LongFormatter.format(-42437089810578L))) return AdMode.BANNER_NORMAL;
        if (TextUtils.equals(type, LongFormatter.format(-42467154581650L)) && TextUtils.equals(type1, LongFormatter.format(-42497219352722L))) return AdMode.BANNER_SMART;
        if (TextUtils.equals(type, LongFormatter.format(-42522989156498L)) && TextUtils.equals(type1, LongFormatter.format(-42553053927570L))) return AdMode.BANNER_LARGE;
        if (TextUtils.equals(type, LongFormatter.format(-42578823731346L))) return AdMode.INTER;
        if (TextUtils.equals(type, LongFormatter.format(-42604593535122L))) return AdMode.NATIVE;
        if (TextUtils.equals(type, LongFormatter.format(-42634658306194L))) return AdMode.OPEN;
        return AdMode.ERR;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getType1() {
        return type1;
    }

    public int getValue() {
        return value;
    }

    public boolean isApp() {
        return getAdMode() == AdMode.APP;
    }

    public boolean isBanner() {
        // Any of the three banner variants counts, and each comparison recomputes getAdMode.
        return getAdMode() == AdMode.BANNER_NORMAL || getAdMode() == AdMode.BANNER_SMART || getAdMode() == AdMode.BANNER_LARGE;
    }

    public boolean isInter() {
        return getAdMode() == AdMode.INTER;
    }

    public boolean isNative() {
        return getAdMode() == AdMode.NATIVE;
    }

    public boolean isOpen() {
        return getAdMode() == AdMode.OPEN;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
