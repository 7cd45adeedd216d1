/*
 * Gets the country code from a network lookup through CountryCodeService, passing failures on as
 * false with null and upper-casing successful codes, for example "kr" to "KR".
 */
package app.country;

import android.app.Activity;

import app.api2.CountryCodeService;
import app.network.callback.ObjectResponseCallback;

class IpCountrySource extends CountrySource {
    /**
     * No resources or permissions are held, so destroy() and requestPermission() do nothing.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void requestPermission(int[] grantResults) {
    }

    IpCountrySource(Activity activity) {
        super(activity);
    }

    @Override
    public void request(ObjectResponseCallback<String> objectResponseCallback) {
        new CountryCodeService(this.activity).requestCountryCode(new ObjectResponseCallback<String>() {
            @Override
            public void onResponse(boolean success, String str) {
                if (success) {
                    objectResponseCallback.onResponse(true, str.toUpperCase());
                } else {
                    objectResponseCallback.onResponse(false, null);
                }
            }
        });
    }
}
