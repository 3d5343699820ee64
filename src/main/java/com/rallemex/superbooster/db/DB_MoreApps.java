/*
 * Holds one list of more-app items. The getter returns the live list, so callers fill and read it
 * in place.
 */
package com.rallemex.superbooster.db;

import com.rallemex.superbooster.model.MoreAppItem;

import java.util.ArrayList;

/**
 * The "more apps" list; empty until one is set.
 */
public class DB_MoreApps {
    private final ArrayList<MoreAppItem> dataList = new ArrayList<>();

    public ArrayList<MoreAppItem> getDataList() {
        return dataList;
    }
}
