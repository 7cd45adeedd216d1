/*
 * Carries an order comment, a payment code with its display text, and a saved flag. Gson reads and
 * writes the fields under the keys in @SerializedName, and the class can also go through Java
 * serialization.
 */
package com.valvalix.instawash.ui.wash.order.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderInfoSaveData implements Serializable {

    @SerializedName("comment")
    private String comment;

    @SerializedName("paymentCode")
    private String paymentCode;

    @SerializedName("paymentTxt")
    private String paymentTxt;

    /**
     * Gson matches the key "isSaved" to this field, not to the accessor names isSaved and
     * setSaved; renaming the key changes what existing JSON maps to.
     */
    @SerializedName("isSaved")
    private boolean isSaved;


    public String getComment() {
        return comment;
    }


    public String getPaymentCode() {
        return paymentCode;
    }


    public String getPaymentTxt() {
        return paymentTxt;
    }


    public boolean isSaved() {
        return isSaved;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }


    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }


    public void setPaymentTxt(String paymentTxt) {
        this.paymentTxt = paymentTxt;
    }


    public void setSaved(boolean saved) {
        isSaved = saved;
    }
}
