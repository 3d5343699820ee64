/*
 * Fetches a URL relative to a fixed base and hands the response text or an error message to a
 * ResponseCallback after the call finishes. The first call builds three objects and keeps them in
 * ServiceHolder's static fields for reuse: a cookie jar saved in shared preferences, an OkHttp
 * client with 5-second timeouts, and a Retrofit instance with a Gson converter. Each of these is
 * built only while its field is null.
 */
package network;

import androidx.activity.o_2;

import analytics.text.LongFormatter;

import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.network.BackendInterface;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteFetcher extends o_2 {
    static {
        LongFormatter.format(-44202321369234L);
    }

    public static void fetch(String url, ResponseCallback callback) {


            if (ServiceHolder.service == null) {

                if (ServiceHolder.cookieJar == null) {
                    ServiceHolder.cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApp.getInstance()));
                }

                if (ServiceHolder.retrofit == null) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // At level NONE the interceptor logs nothing.
                    logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(logging)
                            .cookieJar(ServiceHolder.cookieJar)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .build();

                    ServiceHolder.retrofit = new Retrofit.Builder()
                            .baseUrl("https://raw.githubusercontent.com/example-user/example-repo/main/")
                            .client(okHttpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
                // The service is built only when missing, from a Retrofit instance that may
                // already exist.
                ServiceHolder.service = ServiceHolder.retrofit.create(BackendInterface.class);
            }

            Call<ResponseBody> call = ServiceHolder.service.callUrl(url);
            // enqueue returns at once; the callback methods run later, after fetch has returned.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx status, a null body or an exception while reading all end in
                        // onError with the same fixed message.
                        if (response.isSuccessful()) {
                            ResponseBody responseBody = response.body();

                            if (responseBody != null) {
                                // string() reads the whole body into memory.
                                String body = responseBody.string();
                                callback.onSuccess(body);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    callback.onError(LongFormatter.format(-44193731434642L));
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The throwable's message can be null.
                    callback.onError(t.getMessage());
                }
            });


    }


}
