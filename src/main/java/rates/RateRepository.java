/*
 * Fetches pages of employee ratings and reports them to a single listener. requestRates builds the
 * query map, sends it through ApiCallUtil's retry wrapper, and turns the outcome into onRates or
 * onRatesFailed, taking error text from the inherited getErrorMessage. The listener is read when
 * the response arrives, not when the request starts, so clearing it before then drops the result.
 */
package rates;

import android.content.Context;

import com.valvalix.instawash.communicator.data.employee.rate.RateResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

public class RateRepository extends BaseErrorHandler {

    private RateApi api;
    private RateApi.RateListener listener;

    public RateRepository(Context context) {
        super(context);
        api = RetrofitClientProvider.getClient(context).create(RateApi.class);
    }

    public RateApi.RateListener getListener() {
        return listener;
    }

    public void requestRates(final int page, final boolean inclue45contry, final boolean onlyReratingNeed) {

        // Flags go out as Y/N strings: page 2 with include true and onlyRerate false gives PAGE=2,
        // INCLUDE_4_5_YN=Y, ONLY_RERATE_YN=N.
        HashMap<String, Object> params = new HashMap<>();
        params.put("PAGE", page);
        params.put("INCLUDE_4_5_YN", inclue45contry ? "Y" : "N");
        params.put("ONLY_RERATE_YN", onlyReratingNeed ? "Y" : "N");

        // The 3 is the retry count passed to ApiCallUtil.enqueueWithRetry.
        ApiCallUtil.enqueueWithRetry(api.repoRates(params),3, new Callback<RateResponseData>() {
            @Override
            public void onResponse(Call<RateResponseData> call, Response<RateResponseData> rs) {
                if(listener==null) return;
                if(rs.isSuccessful()) {
                    // Any exception while reading the body, such as a null body or a failing
                    // getRates, is printed and reported as an empty list rather than a failure.
                    try {
                        listener.onRates(rs.body().getRates());
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onRates(new ArrayList<>());
                    }
                } else {
                    // Non-success responses hand the response to getErrorMessage, with no
                    // throwable.
                    listener.onRatesFailed(getErrorMessage(rs,null));
                }
            }

            @Override
            public void onFailure(Call<RateResponseData> call, Throwable t) {
                // Network failures hand only the throwable to getErrorMessage, and nothing is
                // reported if no listener is set.
                if(listener!=null)
                    listener.onRatesFailed(getErrorMessage(null,t));
            }
        });
    }

    public void setListener(RateApi.RateListener listener) {
        this.listener = listener;
    }
}
