// Stand-in for PersistentCookieJar's SetCookieCache: the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache {
    /**
     * Unlike the library's cache, a cookie with the same name, domain and path is appended, not
     * replaced.
     */
    public final List<Cookie> cookies = new ArrayList<>();
}
