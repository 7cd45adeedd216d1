package com.valvalix.instawash.communicator.data.main.popup;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of "main/popup": the popup to show, or null when there is none.
 */
public class PopupDataResponse {

    @SerializedName("popup")
    private PopupData popupData;

    public PopupData getPopupData() {
        return popupData;
    }
}
