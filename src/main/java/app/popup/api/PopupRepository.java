/*
 * Fetches popup data and popup detail through PopupApi and reports each outcome to a single
 * registered listener. Each request is enqueued with a retry count of 3. Every callback checks the
 * listener first, so clearing it with setListener(null) makes late responses be dropped. Error
 * messages come from the inherited getErrorMessage, given either the response or the throwable.
 */
package app.popup.api;

import android.content.Context;

import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.main.popup.PopupDataResponse;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopupRepository extends BaseErrorHandler {
    private PopupApi.PopupListener listener;
    private PopupApi api;
    /**
     * Type codes compared against the popup's type string to pick an endpoint.
     */
    private String noticesType = "0"; //공지사항
    private String eventsType = "1"; //이벤트
    private String inHouseType = "2"; //사내 공지사항

    public PopupRepository(Context ctx) {
        super(ctx);

        this.api = RetrofitClientProvider
                .getClient(ctx)
                .create(PopupApi.class);
    }

    public PopupApi.PopupListener getListener() {
        return listener;
    }

    /**
     * Maps the type code to a request: "0" asks boards/notices/{id}, "1" boards/events/{id}, "2"
     * inhouse/notice/{id}. Any other code leaves call null, and it is still passed on.
     */
    public void requestGetDetail(String type, int contentsId) {

        Call<JsonObject> call;

        if (noticesType.equalsIgnoreCase(type)) { //공지사항
            call = api.repoBoardDetail("notices", contentsId);
        }
        else if (eventsType.equalsIgnoreCase(type)) { //이벤트
            call = api.repoBoardDetail("events", contentsId);
        }
        else if (inHouseType.equalsIgnoreCase(type)) { //사내 공지사항
            call = api.repoInHouseDetail(contentsId);
        }
        else {
            call = null;
        }

        ApiCallUtil.enqueueWithRetry(call, 3, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (listener == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    try {
                        // The detail sits under a top-level JSON member: "event" for type "1" and
                        // "notice" for every other type, including in-house notices. For example,
                        // type "1" reads body.event into BoardData.
                        String target = "notice";
                        if(eventsType.equalsIgnoreCase(type))
                            target = "event";

                        BoardData success = gson.fromJson(response.body().get(target), new TypeToken<BoardData>(){}.getType());
                        listener.onPopupDetail(success);
                    } catch (Exception e) {
                        // A null body or a parse error lands here and is reported as a detail
                        // failure.
                        e.printStackTrace();

                        listener.onPopupDetailFailed(getErrorMessage(response, null));
                    }
                } else {
                    listener.onPopupDetailFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (listener == null) {
                    return; //dispose check
                }

                // No response exists here, so the message is built from the throwable alone.
                listener.onPopupDetailFailed(getErrorMessage(null, t));
            }
        });
    }

    public void requestGetPopup() {
        Call<PopupDataResponse> call = api.repoPopup();

        ApiCallUtil.enqueueWithRetry(call, 3, new Callback<PopupDataResponse>() {
            @Override
            public void onResponse(Call<PopupDataResponse> call, Response<PopupDataResponse> response) {
                if (listener == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    try {
                        PopupDataResponse success = response.body();
                        // A null body throws inside the try and is reported through onPopupFailed.
                        listener.onPopup(success.getPopupData());
                    } catch (Exception e) {
                        e.printStackTrace();

                        listener.onPopupFailed(getErrorMessage(response, null));
                    }
                } else {
                    listener.onPopupFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<PopupDataResponse> call, Throwable t) {
                if (listener == null) {
                    return; //dispose check
                }

                listener.onPopupFailed(getErrorMessage(null, t));
            }
        });
    }

    /**
     * Pass null to stop callbacks; pending requests then finish without notifying anyone.
     */
    public void setListener(PopupApi.PopupListener listener) {
        this.listener = listener;
    }
}
