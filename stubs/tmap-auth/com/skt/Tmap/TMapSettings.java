// Stand-in for the SK Tmap SDK's com.skt.Tmap.TMapSettings (the SDK is not served on Maven Central). The SDK's
// shared settings and helpers that the app's copies of SDK classes (TMapData, geo.*) read: the API key, which
// service the key belongs to, whether it was verified (never here: see TMapTapi), the SDK version, a quiet
// stream close and the distance between two points.
package com.skt.Tmap;

import java.io.Closeable;
import java.io.IOException;

import geo.GeoPoint;

public class TMapSettings {
    /** The app's Tmap API key; none is set. */
    public static String mApiKey = "";
    /** The key belongs to the Tmap open API (no key is set, so neither service is named). */
    public static boolean mIsMapOp = false;
    /** The key belongs to the Pickat service. */
    public static boolean mIsMapPickat = false;
    /** Set once the server accepts the key. */
    public static boolean mIsKeyValid = false;
    public static String mVersion = "1.0";

    private static final double EARTH_RADIUS_METERS = 6371009.0;

    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
            // nothing more to do with a stream that will not close
        }
    }

    /** Great-circle distance in meters between two WGS84 points. */
    public static double getDistance(GeoPoint start, GeoPoint end) {
        double lat1 = Math.toRadians(start.getLatitude());
        double lat2 = Math.toRadians(end.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(end.getLongitude() - start.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
