/*
 * Wraps the two HMG home endpoints in enqueued Retrofit calls and turns each outcome into exactly
 * one call on the shared listener: the success method or its failure counterpart. Failure text
 * comes from the inherited getErrorMessage, which gets either the error response or the thrown
 * exception, with the other argument null. The listener field is read when a call finishes, not
 * when it is sent. A listener set after a request but before its answer therefore still receives
 * that result.
 */
package hmg;

import android.content.Context;

import com.valvalix.instawash.http.user.partner.hmg.main.HMGMainCarResponse;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGMainResponse;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGUserParkingResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the HMG home's car list and a car's parking location. Results go to the listener; while
 * the listener is null (after setListener(null)) they are dropped.
 */
public class HmgApiClient extends BaseErrorHandler {
    /**
     * Built once in the constructor and reused by every request.
     */
    private final HmgApiCallbacks api;
    /**
     * Not final: replacing it redirects results of calls still in flight, because each callback
     * reads it only on completion.
     */
    private HmgApiCallbacks.HmgApiListener listener;

    public HmgApiClient(Context context) {
        super(context);
        this.api = RetrofitClientProvider.getClient(context).create(HmgApiCallbacks.class);
    }

    public void setListener(HmgApiCallbacks.HmgApiListener listener) {
        this.listener = listener;
    }

    /**
     * A response without a cars list is delivered as an empty list.
     */
    public void requestCars(int userId) {
        api.repoCars(userId).enqueue(new Callback<HMGMainResponse>() {
            @Override
            public void onResponse(Call<HMGMainResponse> call, Response<HMGMainResponse> response) {
                // Checked before the response is touched, so a detached screen gets neither
                // results nor failures.
                if (listener == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    HMGMainResponse body = response.body();
                    // A successful response can still have a null body, or a body without cars;
                    // both reach the listener as an empty list rather than as a failure.
                    ArrayList<HMGMainCarResponse> cars = body != null ? body.getCars() : null;
                    listener.onCars(cars != null ? cars : new ArrayList<>());
                } else {
                    // A non-2xx status: only the response is passed to getErrorMessage.
                    listener.onFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<HMGMainResponse> call, Throwable t) {
                if (listener == null) {
                    return;
                }
                // No HTTP answer at all (for example no connection): only the throwable is passed.
                listener.onFailed(getErrorMessage(null, t));
            }
        });
    }

    /**
     * useLocation tells the server whether lat and lng (the device position) come along.
     */
    public void requestParkingLocation(final String hmgType, int userId, String hmgCarId,
                                       boolean useLocation, String lat, String lng) {
        // Examples: useLocation true with lat "37.5" and lng "127.0" gives {USE_LOCATION=Y,
        // LAT=37.5, LON=127.0}. True with a null lat sends only USE_LOCATION=Y. False sends
        // USE_LOCATION=N, and any given coordinates are dropped.
        Map<String, String> query = new HashMap<>();
        query.put("USE_LOCATION", useLocation ? "Y" : "N");
        if (useLocation && lat != null && lng != null) {
            query.put("LAT", lat);
            query.put("LON", lng);
        }

        // hmgType is final so the callbacks can hand it back, letting the listener tell which
        // type's request answered.
        api.repoParkingLocation(hmgType, userId, hmgCarId, query).enqueue(new Callback<HMGUserParkingResponse>() {
            @Override
            public void onResponse(Call<HMGUserParkingResponse> call, Response<HMGUserParkingResponse> response) {
                if (listener == null) {
                    return;
                }
                HMGUserParkingResponse body = response.body();
                // Unlike requestCars, a successful status with a null body counts as a failure
                // here and is reported through the error-message path.
                if (response.isSuccessful() && body != null) {
                    listener.onParkingLocation(body, hmgType);
                } else {
                    listener.onFailedParkingLocation(getErrorMessage(response, null), hmgType);
                }
            }

            @Override
            public void onFailure(Call<HMGUserParkingResponse> call, Throwable t) {
                if (listener == null) {
                    return;
                }
                listener.onFailedParkingLocation(getErrorMessage(null, t), hmgType);
            }
        });
    }
}
