/*
 * Finds the device's country code by asking several sources in a fixed order and stopping at the
 * first non-empty answer. init() builds the chain as GPS, mobile network, SIM and then IP lookup.
 * request() walks it recursively through providerIndex. requestPermission() reads the same index,
 * so a permission result reaches the GPS source only while it is still the current one. destroy()
 * releases every source.
 */
package app.country;

import android.app.Activity;
import android.text.TextUtils;

import app.network.callback.ObjectResponseCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class CountryDetector {
    protected Activity activity;
    private ArrayList<CountrySource> providers;
    /**
     * Index of the source currently being asked; it only grows and is never reset, so a later
     * request() resumes from the source that last answered.
     */
    private int providerIndex = 0;

    public CountryDetector(Activity activity) {
        this.activity = activity;
    }

    public void destroy() {
        ArrayList<CountrySource> arrayList = this.providers;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((CountrySource) it.next()).destroy();
            }
        }
    }

    public void init() {
        // Must run before request(); until then providers is null and request() returns without
        // ever calling back.
        this.providers = new ArrayList();
        this.providers.add(new GpsCountrySource(this.activity));
        this.providers.add(new NetworkCountrySource(this.activity));
        this.providers.add(new SimCountrySource(this.activity));
        this.providers.add(new IpCountrySource(this.activity));
    }

    // Tries each source in turn; falls back to Korea when all fail
    public void request(ObjectResponseCallback<String> objectResponseCallback) {
        ArrayList arrayList = this.providers;
        if (arrayList != null && arrayList.size() - 1 >= this.providerIndex) {
            this.providers.get(this.providerIndex).request(new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean success, String str) {
                    if (!success || TextUtils.isEmpty(str)) {
                        // With four sources the last index is 3: if GPS, network, SIM and IP all
                        // fail, the index reaches 3 and the caller gets true with "KR" rather than
                        // a failure.
                        if (CountryDetector.this.providerIndex >= CountryDetector.this.providers.size() - 1) {
                            objectResponseCallback.onResponse(true, Locale.KOREA.getCountry());
                            return;
                        }
                        CountryDetector.this.providerIndex = CountryDetector.this.providerIndex + 1;
                        CountryDetector.this.request(objectResponseCallback);
                        return;
                    }
                    objectResponseCallback.onResponse(true, str);
                }
            });
        }
    }

    public void requestPermission(int[] grantResults) {
        if (this.providerIndex == 0) {
            ArrayList<CountrySource> arrayList = this.providers;
            if (arrayList != null && arrayList.size() > 0) {
                this.providers.get(0).requestPermission(grantResults);
            }
        }
    }
}
