/*
 * Reads the country of the registered mobile network from TelephonyManager and reports it
 * upper-cased, or false with null when the value is empty.
 */
package app.country;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.network.callback.ObjectResponseCallback;

class NetworkCountrySource extends CountrySource {
    @Override
    public void destroy() {
    }

    @Override
    public void requestPermission(int[] grantResults) {
    }

    NetworkCountrySource(Activity activity) {
        super(activity);
    }

    @Override
    public void request(ObjectResponseCallback<String> objectResponseCallback) {
        // "phone" is the telephony service name; the ISO value is read once to test and again to
        // report, so "us" is reported as "US".
        TelephonyManager telephonyManager = (TelephonyManager) this.activity.getSystemService("phone");
        if (TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())) {
            objectResponseCallback.onResponse(false, null);
            return;
        }
        objectResponseCallback.onResponse(true, telephonyManager.getNetworkCountryIso().toUpperCase());
    }
}
