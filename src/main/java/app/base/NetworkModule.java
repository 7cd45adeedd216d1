/*
 * Builds the OkHttp client and the Retrofit instance used for API calls. provideClient sets
 * 20-second connect, read and write timeouts and adds basic logging. It also adds an interceptor
 * that stamps each outgoing request with headers read from HeaderPreferences. provideRetrofit
 * wraps a given client with Gson conversion and RxJava 2 call adapters on the given base URL.
 */
package app.base;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import app.prefs.HeaderPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetworkModule {
    /**
     * Preferences are read here, once per request, so a changed token or language applies from the
     * next call without rebuilding the client.
     */
    private static Response addAuthHeaders(HeaderPreferences headerPreferences, Interceptor.Chain chain) throws IOException {
        String lang = headerPreferences.getLang();
        String jwt = headerPreferences.getJwt();
        String appVersion = headerPreferences.getAppVersion();
        String countryCode = headerPreferences.getCountryCode();
        String timeZone = headerPreferences.getTimeZone();

        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();

        // Rebuilt with no changes, so the request keeps its original address.
        HttpUrl url = originalHttpUrl.newBuilder()
                .build();

        // OkHttp rejects a null header value, so each preference getter above must return a
        // non-null string; addHeader also appends, so a header already on the request would be
        // sent twice.
        Request.Builder requestBuilder = original.newBuilder()
                .url(url)
                .addHeader("Authorization", jwt)
                .addHeader("IW-COUNTRY-CODE", countryCode)
                .addHeader("IW-App-Version", appVersion)
                .addHeader("IW-TIMEZONE", timeZone)
                .addHeader("accept-language", lang)
                .addHeader("IW-OS-TYPE", "1");

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    public OkHttpClient provideClient(HeaderPreferences headerPreferences) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, not headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder()
                .connectTimeout(20_000, TimeUnit.MILLISECONDS)
                .readTimeout(20_000, TimeUnit.MILLISECONDS)
                .writeTimeout(20_000, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(chain -> addAuthHeaders(headerPreferences, chain))
                .build();
    }

    public Retrofit provideRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(baseUrl)
                .build();
    }
}
