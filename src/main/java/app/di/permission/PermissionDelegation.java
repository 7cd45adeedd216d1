package app.di.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

/**
 * The PermissionDelegate the app uses. One instance serves every screen: it keeps one launcher per
 * registered screen and the callback of the request in flight for that screen.
 */
public class PermissionDelegation implements PermissionDelegate {

    private final Map<ActivityResultCaller, ActivityResultLauncher<String[]>> launchers = new HashMap<>();
    private final Map<ActivityResultCaller, Callback> pending = new HashMap<>();

    @Override
    public void registerForActivityResult(final ActivityResultCaller caller) {
        ActivityResultLauncher<String[]> launcher = caller.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    Callback callback = pending.remove(caller);
                    if (callback == null) return;
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        if (!Boolean.TRUE.equals(value)) {
                            granted = false;
                            break;
                        }
                    }
                    callback.onResult(granted);
                });
        launchers.put(caller, launcher);
        if (caller instanceof LifecycleOwner) {
            // Forget the screen when it is destroyed, so it is not kept alive by this instance.
            ((LifecycleOwner) caller).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launchers.remove(caller);
                    pending.remove(caller);
                }
            });
        }
    }

    @Override
    public void requestPermission(Activity activity, List<String> permissions, Callback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }

        ActivityResultCaller caller = findCaller(activity);
        if (caller == null) {
            // The screen never registered, so no answer can come back to it.
            callback.onResult(false);
            return;
        }
        pending.put(caller, callback);
        launchers.get(caller).launch(missing.toArray(new String[0]));
    }

    /** The registered screen of this activity: the activity itself, else one of its fragments. */
    private ActivityResultCaller findCaller(Activity activity) {
        if (activity instanceof ActivityResultCaller && launchers.containsKey(activity)) {
            return (ActivityResultCaller) activity;
        }
        Iterator<ActivityResultCaller> it = launchers.keySet().iterator();
        while (it.hasNext()) {
            ActivityResultCaller caller = it.next();
            if (caller instanceof Fragment && ((Fragment) caller).getActivity() == activity) {
                return caller;
            }
        }
        return null;
    }
}
