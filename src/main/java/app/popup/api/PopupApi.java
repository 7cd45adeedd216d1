/*
 * Retrofit Call endpoints for the main-screen popup and its detail, plus the listener through
 * which results reach the caller.
 */
package app.popup.api;

import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.valvalix.instawash.communicator.data.main.popup.PopupDataResponse;
import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Path;

import retrofit2.Call;

public interface PopupApi {

    interface PopupListener {
        void onPopup(PopupData popupData);
        void onPopupFailed(String message);
        void onPopupDetail(BoardData boardData);
        void onPopupDetailFailed(String message);
    }

    @GET("main/popup")
    Call<PopupDataResponse> repoPopup();

    /**
     * The type segment is a board path name such as notices or events; the body comes back as raw
     * JSON for the caller to unpack.
     */
    @GET("boards/{type}/{noticeId}")
    Call<JsonObject> repoBoardDetail(@Path("type") String type, @Path("noticeId") int noticeId);

    @GET("inhouse/notice/{noticeId}")
    Call<JsonObject> repoInHouseDetail(@Path("noticeId") int noticeId);
}
