/*
 * Holds one shared Retrofit client, built on first use against ApiConfig.BASE_URL with Gson
 * conversion and an OkHttp client that carries the header and logging interceptors. getClient
 * builds it lazily and returns the cached client afterwards. clear drops it, so the next getClient
 * builds a new one.
 */
package network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.config.ApiConfig;

public class RetrofitClientProvider {
    private static Retrofit client;

    public static void clear() {
        if (null != client) {
            client = null;
        }
    }

    /**
     * Only the first call's context is used; later contexts are ignored until clear() runs.
     */
    public static Retrofit getClient(Context context) {
        if (null == client) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(ApiConfig.BASE_URL)
                            .client(buildHttpClient(context))
                            .addConverterFactory(GsonConverterFactory.create());

            client = builder.build();
        }
        return client;
    }

    private static OkHttpClient buildHttpClient(Context context) {
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(context);
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();

        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Each timeout is 20000 ms, which is 20 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS);
        builder.addInterceptor(headerInterceptor);
        // Added after the header interceptor, so it logs the rewritten request; at BASIC level
        // only the request and response lines are logged.
        builder.addInterceptor(logInterceptor);
        return builder.build();
    }
}
