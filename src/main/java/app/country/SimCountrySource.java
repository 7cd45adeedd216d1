/*
 * Reads the SIM provider's country from TelephonyManager and reports it upper-cased, or false with
 * null when the value is empty.
 */
package app.country;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.network.callback.ObjectResponseCallback;

class SimCountrySource extends CountrySource {
    @Override
    public void destroy() {
    }

    @Override
    public void requestPermission(int[] grantResults) {
    }

    SimCountrySource(Activity activity) {
        super(activity);
    }

    @Override
    public void request(ObjectResponseCallback<String> objectResponseCallback) {
        TelephonyManager telephonyManager = (TelephonyManager) this.activity.getSystemService("phone");
        // TextUtils.isEmpty checks for both null and "", and either counts as failure; "de" is
        // reported as "DE".
        if (TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
            objectResponseCallback.onResponse(false, null);
            return;
        }
        objectResponseCallback.onResponse(true, telephonyManager.getSimCountryIso().toUpperCase());
    }
}
