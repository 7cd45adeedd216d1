/*
 * Contract for one country lookup: request() answers through the callback with a success flag and
 * code, requestPermission() receives a permission result, and destroy() releases held resources.
 */
package app.country;

import android.app.Activity;

import app.network.callback.ObjectResponseCallback;

abstract class CountrySource {
    protected Activity activity;

    public abstract void request(ObjectResponseCallback<String> objectResponseCallback);

    public abstract void destroy();

    public abstract void requestPermission(int[] grantResults);

    CountrySource(Activity activity) {
        this.activity = activity;
    }
}
