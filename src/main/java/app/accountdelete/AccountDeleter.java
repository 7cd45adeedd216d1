/*
 * Wraps the account-deletion API for a caller that registers a single listener. Each request
 * method builds a call, enqueues it through the retry helper, and routes the outcome to the
 * matching listener method. Failed responses and transport errors are both turned into messages by
 * the inherited error handler. The listener is read when the callback runs, so it can be set after
 * a request starts, and with none set the result is dropped.
 */
package app.accountdelete;

import android.content.Context;

import app.accountdelete.AccountDeleteApi.AccountDeleteListener;

import com.valvalix.instawash.communicator.data.reason.ReasonItemData;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDeleter extends BaseErrorHandler {
    private AccountDeleteApi api;

    private AccountDeleteListener listener;

    public AccountDeleter(Context context) {
        super(context);

        api = RetrofitClientProvider.getClient(context)
                .create(AccountDeleteApi.class);
    }


    public AccountDeleteListener getListener() {
        return listener;
    }

    /**
     * Reasons are sent as indexed pairs: questionNos ["3","5"] with messages ["a","b"] gives
     * TYPES[0]=3, MESSAGES[0]=a, TYPES[1]=5, MESSAGES[1]=b. messages needs an entry at every index
     * of questionNos, and a null questionNos sends no fields at all.
     */
    public void requestDelete(int _userId, ArrayList<String> questionNos, ArrayList<String> messages) {
        try {
            HashMap<String, Object> data = new HashMap<>();
            if (questionNos != null) {
                int index = 0;
                for (String questionNo : questionNos) {
                    data.put("TYPES[" + index + "]", "" + questionNo);
                    data.put("MESSAGES[" + index + "]", messages.get(index));
                    index++;
                }
            }


            Call<Void> call = api.repoDelete(_userId, data);
            ApiCallUtil.enqueueWithRetry(call, new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> _call, Response<Void> response) {
                    if (listener == null)
                        return;

                    if (response.isSuccessful())
                        listener.onAccountDeleted();
                    else
                        listener.onAccountDeleteFailed(getErrorMessage(response, null));
                }

                @Override
                public void onFailure(Call<Void> _call, Throwable t) {
                    if (listener != null)
                        listener.onAccountDeleteFailed(getErrorMessage(null, t));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void requestDeleteReasons() {
        try {
            Call<ArrayList<ReasonItemData>> call = api.repoDeleteReasons();
            ApiCallUtil.enqueueWithRetry(call, new Callback<ArrayList<ReasonItemData>>() {
                @Override
                public void onResponse(Call<ArrayList<ReasonItemData>> _call,
                        Response<ArrayList<ReasonItemData>> response) {
                    if (listener == null)
                        return;

                    if (response.isSuccessful())
                        listener.onDeleteReasons(response.body());
                    else
                        listener.onDeleteReasonFailed(getErrorMessage(response, null));
                }

                @Override
                public void onFailure(Call<ArrayList<ReasonItemData>> _call, Throwable t) {
                    if (listener != null)
                        listener.onDeleteReasonFailed(getErrorMessage(null, t));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(AccountDeleteListener listener) {
        this.listener = listener;
    }
}
