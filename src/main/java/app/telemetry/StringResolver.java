/*
 * Looks up string resources by name at run time, in the package that owns a Play services library
 * string resource.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.R;

public class StringResolver {
    private final Resources resources;
    private final String packageName;

    public StringResolver(Context context ) {
        Preconditions.checkNotNull( context );
        resources = context.getResources();
        packageName = resources.getResourcePackageName( R.string.common_google_play_services_unknown_issue );
    }

    public String getString(String name) {
        int resourceId = resources.getIdentifier( name, "string", packageName );
        // getIdentifier returns 0 when no string has that name, and that case becomes null instead
        // of a lookup exception.
        return ( resourceId == 0 ) ? null : resources.getString( resourceId );
    }
}
