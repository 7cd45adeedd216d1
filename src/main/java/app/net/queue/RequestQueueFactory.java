package app.net.queue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Builds started request queues with a disk cache under the app cache directory, choosing an HTTP
 * stack when the caller passes none.
 */
public class RequestQueueFactory {

    /**
     * Creates a request queue with a disk cache in the "volley" cache dir and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack   The {@link Network} to use.
     * @return A started {@link RequestQueue}.
     */
    private static RequestQueue createQueue(Context context, Network stack) {
        RequestQueue queue;

        // Only the application context is kept, so the cache supplier never holds on to the passed
        // context, which may be an Activity.
        final Context applicationContext = context.getApplicationContext();
        DiskBasedCache.FileSupplier diskCacheLocation = new DiskBasedCache.FileSupplier() {
            private File cacheFile = null;

            @Override
            public File get() {
                // The cache directory is resolved on the first get() and reused after that, so
                // creating the queue does not touch the file system.
                if (cacheFile == null) {
                    cacheFile = new File(applicationContext.getCacheDir(), "volley");
                }
                return cacheFile;
            }
        };
        queue = new RequestQueue(new DiskBasedCache(diskCacheLocation), stack);
        queue.start();

        return queue;
    }


    /**
     * Creates a request queue and calls {@link RequestQueue#start()} on it.
     *
     * @param context   A {@link Context} to use for creating the cache dir.
     * @param httpStack A {@link BaseHttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue}.
     */
    public static RequestQueue newRequestQueue(Context context, BaseHttpStack httpStack) {

        BasicNetwork network;
        if (httpStack == null) {
            // API 9 and above use HurlStack. Older releases fall back to AndroidHttpClient.
            if (Build.VERSION.SDK_INT >= 9) {
                network = new BasicNetwork(new HurlStack());
            } else {
                // Fallback stack on AndroidHttpClient; the user agent is the package name and version code.
                String userAgent = "volley/0";
                // If the package lookup fails, the user agent stays "volley/0". Otherwise it
                // becomes, for example, "com.example.app/42".
                try {
                    String packageName = context.getPackageName();

                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + "/" + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }

                network = new BasicNetwork(new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            network = new BasicNetwork(httpStack);
        }

        return createQueue(context, network);
    }


    /**
     * A null legacy stack is sent to the BaseHttpStack overload, so both overloads pick the same
     * default stack.
     */
    @Deprecated
    public static RequestQueue newRequestQueue(Context context, HttpStack httpStack) {
        if (httpStack == null) {
            return newRequestQueue(context, (BaseHttpStack) null);
        }
        return createQueue(context, new BasicNetwork(httpStack));
    }


    /**
     * Creates a request queue with the default network stack and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue}.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, (BaseHttpStack) null);
    }
}
