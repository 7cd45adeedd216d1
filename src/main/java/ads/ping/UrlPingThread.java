/*
 * When the thread runs, it builds a ping URL from a fixed endpoint, adds one query parameter for
 * each map entry, and sends it through UrlPinger.
 */
package ads.ping;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class UrlPingThread extends Thread {
    final Map params;

    UrlPingThread(AwsConfig awsConfig, Map map) {
        super();
        this.params = map;
    }

    @Override
    public final void run() {
        Map params = this.params;
        Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        // Keys and values are cast to String, so any other type throws ClassCastException.
        for (String str : (Set<String>) params.keySet()) {
            buildUpon.appendQueryParameter(str, (String) params.get(str));
        }
        UrlPinger.ping(buildUpon.build().toString());
    }
}
