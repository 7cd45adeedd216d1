package com.valvalix.instawash.ui.wash.order.photo;

import com.google.gson.annotations.SerializedName;

/**
 * The notice shown above the photo list when a washer registers photos for an order
 * (wash/api/v2/orders/{orderNo}/regist-photo/notice). Any of the three texts may be absent.
 */
public class AddPhotoNoticeResponse {

    @SerializedName("TITLE")
    private String title;

    @SerializedName("SUB_TITLE")
    private String subTitle;

    @SerializedName("DESCRIPTION")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }
}
