// Stand-in for the SK Tmap SDK's com.skt.Tmap.TMapTapi (the SDK is not served on Maven Central; the app named it
// com.skt.Tmap.b_2). It checks the app's Tmap API key and hands routes to the Tmap navigation app. There is no
// key server here, so no key is ever verified: setSKTMapAuthentication always reports a failure and leaves
// a_2.a false. The rest only talks to the device: whether the Tmap app (package com.skt.tmap.ku) is installed,
// and starting it with the destination.
package com.skt.Tmap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class TMapTapi {
    /** The Tmap navigation app. */
    static final String TMAP_PACKAGE = "com.skt.tmap.ku";

    private final Context context;
    private OnAuthenticationListenerCallback authenticationListener;

    public TMapTapi(Context context) {
        this.context = context;
    }

    public void setOnAuthenticationListener(OnAuthenticationListenerCallback listener) {
        this.authenticationListener = listener;
    }

    /** Asks for the key to be verified; the answer goes to the authentication listener. */
    public void setSKTMapAuthentication(String apiKey) {
        a_2.a = false;
        if (authenticationListener != null) {
            authenticationListener.SKTMapApikeyFailed("The Tmap API key could not be verified");
        }
    }

    public boolean isTmapApplicationInstalled() {
        try {
            context.getPackageManager().getPackageInfo(TMAP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Store addresses of the Tmap app; none is known here, so the caller uses its own. */
    public ArrayList<String> getTMapDownUrl() {
        return new ArrayList<>();
    }

    /**
     * Starts the Tmap app on a route to the named place.
     *
     * @return false when the Tmap app is not installed or the key is not verified
     */
    public boolean invokeRoute(String goalName, float goalLon, float goalLat) {
        if (!a_2.a) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(TMAP_PACKAGE);
        if (intent == null) {
            return false;
        }
        intent.putExtra("goalname", goalName);
        intent.putExtra("goalx", goalLon);
        intent.putExtra("goaly", goalLat);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** Result of setSKTMapAuthentication. */
    public interface OnAuthenticationListenerCallback {
        void SKTMapApikeySucceed();

        void SKTMapApikeyFailed(String errorMsg);
    }
}
