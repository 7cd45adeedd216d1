package app.di.permission;

import android.app.Activity;

import androidx.activity.result.ActivityResultCaller;

import java.util.List;

/**
 * Asks the user for runtime permissions on behalf of a screen. A screen (activity or fragment)
 * registers once in onCreate, before it starts; a later request from that screen's activity shows
 * the system dialog only for the permissions not yet granted and tells the callback whether all of
 * them are granted.
 */
public interface PermissionDelegate {

    /** Told once per request: true when every asked permission is granted. */
    interface Callback {
        void onResult(boolean granted);
    }

    void registerForActivityResult(ActivityResultCaller caller);

    void requestPermission(Activity activity, List<String> permissions, Callback callback);
}
