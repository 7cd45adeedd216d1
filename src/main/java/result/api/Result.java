package result.api;

import com.google.android.gms.common.api.Status;

/**
 * ResultCallbacks uses this Status to choose between success and failure.
 */
public interface Result {
    // gets the Status for this result
    Status getStatus();
}
