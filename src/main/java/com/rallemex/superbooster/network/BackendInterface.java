/*
 * Retrofit GET calls that fetch any full URL as a raw response body, either alone or with extra
 * request headers supplied per call.
 */
package com.rallemex.superbooster.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface BackendInterface {
    @GET
    Call<ResponseBody> callUrl(@Url String str);

    @GET
    Call<ResponseBody> callUrl(@HeaderMap Map<String, String> map, @Url String str);
}
