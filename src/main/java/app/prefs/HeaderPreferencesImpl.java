package app.prefs;

import android.content.Context;

import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;

import app.util2.AppPrefs;

/**
 * Reads the header values from the SharedPreferences kept by AppPrefs on every call, so a new
 * login token, language or country applies to the next request.
 */
public class HeaderPreferencesImpl implements HeaderPreferences {

    private final Context context;

    public HeaderPreferencesImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public String getJwt() {
        // Same scheme text as the Volley requests and the OkHttp header interceptor send.
        return "Baerer " + nonNull(AppPrefs.getLoginToken(context));
    }

    @Override
    public String getLang() {
        return nonNull(AppPrefs.getLanguageSetting(context));
    }

    @Override
    public String getAppVersion() {
        return nonNull(CommonUtils.getAppVersion(context));
    }

    @Override
    public String getCountryCode() {
        return nonNull(AppPrefs.getCountryCode(context));
    }

    @Override
    public String getTimeZone() {
        return nonNull(CommonUtils.getTimeZone());
    }

    @Override
    public UserData getUserData() {
        return AppPrefs.getUserData(context);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
