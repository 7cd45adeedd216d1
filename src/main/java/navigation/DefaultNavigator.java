/*
 * Opens an external map app at a coordinate through a geo: link and shows a toast when no app can
 * handle it.
 */
package navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valvalix.InstaWash.R;

/**
 * Navigation outside Korea: hands the coordinate and place name to whichever map app handles a geo:
 * link.
 */
class DefaultNavigator implements NavigationExecutor {

    @Override
    public void executeNavigation(final Context appContext, double lat, double lng, String place) {
        // Example: lat 37.5, lng 127.0 and place "City Hall" give
        // geo:37.5,127.0?q=37.5,127.0(City%20Hall); a null place leaves the label off.
        String label = place == null ? "" : "(" + Uri.encode(place) + ")";
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + label);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the context may not be an activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            appContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(appContext, appContext.getString(R.string.no_navigation_app), Toast.LENGTH_SHORT).show();
        }
    }
}
