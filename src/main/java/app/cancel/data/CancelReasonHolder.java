/*
 * Wraps the CancelRequestData that Gson reads from the JSON key reason.
 */
package app.cancel.data;

import com.valvalix.instawash.communicator.data.CancelRequestData;
import com.google.gson.annotations.SerializedName;

public class CancelReasonHolder {
    @SerializedName("reason")
    private CancelRequestData reason;

    public CancelRequestData getReason() {
        return reason;
    }
}
