/*
 * The Api framework calls this client builder to create the location service client. It ignores
 * the options argument and constructs y_2 from the context, the looper, both connection callbacks,
 * the name "locationServices" and the client settings.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.y_2;

final class LocationClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new y_2(context, looper, connectionCallbacks,
                connectionFailedListener, "locationServices", clientSettings);
    }
}
