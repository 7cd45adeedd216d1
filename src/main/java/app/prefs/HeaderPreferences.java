package app.prefs;

import com.valvalix.instawash.communicator.data.UserData;

/**
 * The values every API request carries as headers, read from the app's stored preferences at the
 * moment of the call. The header values are never null (OkHttp rejects a null header value).
 */
public interface HeaderPreferences {

    /** The Authorization header value: the scheme and the stored login token. */
    String getJwt();

    /** The accept-language header value. */
    String getLang();

    /** The IW-App-Version header value. */
    String getAppVersion();

    /** The IW-COUNTRY-CODE header value. */
    String getCountryCode();

    /** The IW-TIMEZONE header value. */
    String getTimeZone();

    /** The signed-in user, or null when nobody is signed in. */
    UserData getUserData();
}
