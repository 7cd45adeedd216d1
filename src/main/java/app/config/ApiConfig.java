package app.config;

/**
 * Where the app's backend is. BASE_URL comes from the system property "api.base.url" and points at
 * this machine unless that property says otherwise; it always ends with "/" (Retrofit needs that,
 * and several URLs are built by appending a path to it).
 */
public final class ApiConfig {

    private ApiConfig() {
    }

    public static final String BASE_URL = withSlash(System.getProperty("api.base.url", "http://127.0.0.1:18080/"));

    /** The server mode; prefixes the user ids sent to crash reports and analytics. */
    public static final String MODE = System.getProperty("api.mode", "local");

    /** The price table page, on the same server. */
    public static final String PRICE_TABLE_URL = BASE_URL + "price_table";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
