package model;

import com.google.gson.annotations.SerializedName;

/**
 * One benefit line of a payment method (a title and a subtitle), listed under the chosen method on
 * the order confirmation screen.
 */
public class PaymentBenefit {

    @SerializedName("title")
    String title;

    @SerializedName("subTitle")
    String subTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
