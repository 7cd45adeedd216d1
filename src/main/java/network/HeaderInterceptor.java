/*
 * OkHttp interceptor that rebuilds each outgoing request with headers read from app preferences
 * and the device on every call. A changed token, country or language therefore takes effect on the
 * next request without rebuilding the client.
 */
package network;

import android.content.Context;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util2.AppPrefs;
import com.valvalix.instawash.common.util.CommonUtils;

// Adds the login token, country, OS, app version, time zone and language headers to each request.
class HeaderInterceptor implements Interceptor {
    private final Context context;
    /**
     * Holds the last time zone id seen and is never reset, so if getDefault yields null the
     * previous id is sent again.
     */
    private String timeZoneId = null;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String token = AppPrefs.getLoginToken(context);
        String countryCode = AppPrefs.getCountryCode(context);
        String langCode = AppPrefs.getLanguageSetting(context);
        String appVersion = CommonUtils.getAppVersion(context);

        TimeZone tz = TimeZone.getDefault();
        if (null != tz)
            timeZoneId = tz.getID();

        // These three headers are added unconditionally, and IW-OS-TYPE is always the string 1.
        Request.Builder builder = originalRequest.newBuilder()
                .addHeader("Authorization", "Baerer " + token)
                .addHeader("IW-COUNTRY-CODE", countryCode)
                .addHeader("IW-OS-TYPE", String.valueOf(1));

        // The version, zone and language headers are each skipped when their value is null.
        if (null != appVersion)
            builder.addHeader("IW-App-Version", appVersion);
        if (timeZoneId != null) {
            builder.addHeader("IW-TIMEZONE", timeZoneId);
        }

        if (null != langCode)
            builder.addHeader("accept-language", langCode);

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
