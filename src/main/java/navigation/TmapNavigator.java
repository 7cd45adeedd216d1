/*
 * Starts routing to a coordinate in the Tmap app. executeNavigation runs API key authentication
 * only when TmapApiKeyConfig reports the key unverified. routeToCoordinates then either resolves
 * the coordinate to an address and asks the installed app to route there, or opens a download page
 * for the app. The context and tmap fields are set on each executeNavigation call and read by
 * routeToCoordinates, so that method relies on them being set first.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.skt.Tmap.TMapData;
import com.skt.Tmap.TMapTapi;

import app.util2.TmapApiKeyConfig;

class TmapNavigator implements NavigationExecutor {
    private Context context;
    private TMapTapi tmap;

    @Override
    public void executeNavigation(final Context appContext, double lat, double lng, String place) {
        context = appContext;
        tmap = new TMapTapi(context);
        // With a verified key, routing starts at once; otherwise it waits for the success
        // callback, and a failure only shows a server error toast.
        if (TmapApiKeyConfig.isVerifyApiKey()) {
            routeToCoordinates(lat, lng);
        } else {
            tmap.setOnAuthenticationListener(new TMapTapi.OnAuthenticationListenerCallback() {
                @Override
                public void SKTMapApikeySucceed() {
                    routeToCoordinates(lat, lng);
                }

                @Override
                public void SKTMapApikeyFailed(String errorMsg) {
                    // Posting to the main looper puts the toast on the UI thread whatever thread
                    // the callback runs on; the zero delay only queues it.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(appContext, appContext.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                        }
                    }, 0);
                }
            });
            tmap.setSKTMapAuthentication("YOUR_TMAP_API_KEY");
        }
    }

    private void routeToCoordinates(double lat, double lng) {
        if (tmap.isTmapApplicationInstalled()) {
            TMapData tmapData = new TMapData();
            TMapData.ConvertAddressListener listener = new TMapData.ConvertAddressListener() {
                @Override
                public void onConvertToGPSToAddress(String sndAddr) {
                    // Turns each double into a float through its string form; invokeRoute takes
                    // the address label, then longitude, then latitude.
                    float snd_lat = Float.parseFloat(String.valueOf(lat));
                    float snd_lon = Float.parseFloat(String.valueOf(lng));
                    tmap.invokeRoute(sndAddr, snd_lon, snd_lat);
                }
            };
            tmapData.convertGpsToAddress(lat, lng, listener);
        } else if (tmap.getTMapDownUrl() != null && tmap.getTMapDownUrl().size() > 0) {
            Uri uri = Uri.parse((String) tmap.getTMapDownUrl().get(0));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } else {
            Uri uri = Uri.parse(CommonUtils.getTMapDownUrl(context));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }
}
