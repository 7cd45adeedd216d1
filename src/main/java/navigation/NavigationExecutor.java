/*
 * Strategy for opening turn-by-turn navigation to a coordinate with a place label.
 */
package navigation;

import android.content.Context;

public interface NavigationExecutor {
    void executeNavigation(final Context appContext, double lat, double lng, String place);
}
