/*
 * Task body run with the connected client and a completion object: it sends the stored
 * TelemetryData to the telemetry service and then marks the task done with a null result.
 */
package gmsclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.tasks.d_2;

public final class TelemetryLogTask implements q_2 {
    public final TelemetryData telemetryData;

    public final void accept(Object object, Object obj) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        c_2 gmsClient = (TelemetryGmsClient) object;
        d_2 completer = (d_2) obj;

        int version = TelemetryClient.API_VERSION;
        ((TelemetryService) gmsClient.getService()).log(telemetryData);

        // Reached only when the log call returns without throwing.
        completer.setResult(null);
    }

    public TelemetryLogTask(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }
}
