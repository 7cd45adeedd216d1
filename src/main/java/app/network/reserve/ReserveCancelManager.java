/*
 * Sends a reservation cancellation and reports the outcome to an optional listener. The
 * constructor builds the API from the shared Retrofit client. requestCancel turns two parallel
 * reason lists into indexed form fields and enqueues the call. The callbacks map a successful
 * response to onReserveCanceled, and anything else to onReserveCancelFailed with a message from
 * the inherited error handler.
 */
package app.network.reserve;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReserveCancelManager extends BaseErrorHandler {

    private ReserveCancelApi.ReserveCancelListener listener;

    public ReserveCancelApi.ReserveCancelListener getListener() {
        return listener;
    }

    public void setListener(ReserveCancelApi.ReserveCancelListener listener) {
        this.listener = listener;
    }

    private ReserveCancelApi reserveCancelApi;

    public ReserveCancelManager(Context ctx) {
        super(ctx);
        Retrofit _retrofit = RetrofitClientProvider.getClient(ctx);
        this.reserveCancelApi = _retrofit.create(ReserveCancelApi.class);
    }

    public void requestCancel(String orderNo, ArrayList<String> reasonCodeList, ArrayList<String> reasonList) {
        try {
            HashMap map = new HashMap();
            if (reasonCodeList != null) {
                // The index pairs each code with the reason at the same position, e.g. codes [A,
                // B] and reasons [x, y] give TYPES[0]=A, MESSAGES[0]=x, TYPES[1]=B, MESSAGES[1]=y.
                int i = 0;
                for (String cancelCode : reasonCodeList) {
                    // Concatenating with an empty string stores a null code as the text null.
                    map.put("TYPES[" + i + "]", "" + cancelCode);
                    // reasonList must be non-null and at least as long as reasonCodeList.
                    // Otherwise get throws, the catch below only prints the trace, no request is
                    // sent and the listener is never called.
                    map.put("MESSAGES[" + i + "]", reasonList.get(i));
                    i++;
                }
            }

            Call<Void> call = reserveCancelApi.repoCancel(orderNo, map);

            ApiCallUtil.enqueueWithRetry(call, new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // The listener is read when the response arrives, so whichever listener is set
                    // at that moment receives the result; with none, the result is dropped.
                    if (listener == null)
                        return;
                    if (response.isSuccessful()) {
                        listener.onReserveCanceled();
                    } else {
                        listener.onReserveCancelFailed(getErrorMessage(response, null));
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if (listener != null) listener.onReserveCancelFailed(getErrorMessage(null, t));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
