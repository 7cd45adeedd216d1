package app.popup.api;

import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.valvalix.instawash.communicator.data.main.popup.PopupDataResponse;
import com.google.gson.JsonObject;

import el.f_2;
import el.s_2;

import retrofit2.Call;

public interface PopupApi {

    /**
     * Callbacks delivered by PopupRepository. While its listener is null, responses are dropped
     * and none of these methods run.
     */
    interface PopupListener {
        void onPopup(PopupData popupData);
        void onPopupFailed(String message);
        void onPopupDetail(BoardData boardData);
        void onPopupDetailFailed(String message);
    }

    @f_2("main/popup")
    Call<PopupDataResponse> repoPopup();

    /**
     * type is a path segment; PopupRepository passes only "notices" or "events".
     */
    @f_2("boards/{type}/{noticeId}")
    Call<JsonObject> repoBoardDetail(@s_2("type") String type, @s_2("noticeId") int noticeId);

    /**
     * In-house notices use their own path with no type segment.
     */
    @f_2("inhouse/notice/{noticeId}")
    Call<JsonObject> repoInHouseDetail(@s_2("noticeId") int noticeId);
}
