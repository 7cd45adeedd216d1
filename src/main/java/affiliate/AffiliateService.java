/*
 * Sends the affiliate verification email request and passes the outcome to every registered
 * listener. getService lazily builds one shared instance backed by a Retrofit client. Callers add
 * a listener and call requestSendEmail. Listeners get onLoaded on a successful HTTP status, or
 * onFailed with a message from the inherited getErrorMessage on any other status or on a transport
 * failure. Listeners stay registered until removeListener is called.
 */
package affiliate;

import android.content.Context;

import java.util.ArrayList;

import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class AffiliateService extends BaseErrorHandler {
    private ArrayList<AffiliateApi.EmailListener> listeners;
    private AffiliateApi api;

    /**
     * Created on the first getService call; any Context passed to later calls is ignored.
     */
    private static AffiliateService instance = null;

    private AffiliateService(Context context) {
        super(context);
        api = RetrofitClientProvider.getClient(context).create(AffiliateApi.class);
        listeners = new ArrayList<>();
    }

    public static AffiliateService getService(Context context) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer one from each building an instance.
        if (instance == null) {
            synchronized (AffiliateService.class) {
                if (instance == null)
                    instance = new AffiliateService(context);
            }
        }
        return instance;
    }

    public void addListener(AffiliateApi.EmailListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AffiliateApi.EmailListener listener) {
        listeners.remove(listener);
    }

    public void requestSendEmail() {
        api.repoSendAffiliateVerificationEmail().enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
                // No response exists here, so the message is built from the throwable alone.
                for (AffiliateApi.EmailListener listener : listeners) {
                    listener.onFailed(getErrorMessage(null, throwable));
                }
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // isSuccessful means a 2xx code; for example, a 404 goes to onFailed with a
                // message taken from the response.
                if (response.isSuccessful()) {
                    for (AffiliateApi.EmailListener listener : listeners) {
                        listener.onLoaded();
                    }
                } else {
                    for (AffiliateApi.EmailListener listener : listeners) {
                        listener.onFailed(getErrorMessage(response, null));
                    }
                }
            }
        });
    }
}
