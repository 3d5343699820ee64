/*
 * Static slots filled on first fetch, null until then, and shared by every caller.
 */
package network;

import com.rallemex.superbooster.network.BackendInterface;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import retrofit2.Retrofit;

public class ServiceHolder {
    public static Retrofit retrofit;
    public static BackendInterface service;
    public static PersistentCookieJar cookieJar;
}
