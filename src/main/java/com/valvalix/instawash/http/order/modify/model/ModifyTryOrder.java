/*
 * Holds the result of trying an order change: the original Order, the changed
 * OrderWithGoodOptions, a price difference, caution texts, refund options, a PriceInformation and
 * affiliate user data, all filled by Gson. The formatted getters build display text from these
 * values: a sign prefix for differences, the currency symbol of the changed order, then
 * CommonUtils.getCommaString of the amount. Each formatter needs order to be non-null, and the
 * ByPriceInfo ones also need priceInformation. writeToParcel and the Parcel constructor handle the
 * eight fields in the same order, and nested objects go through their own parcel code.
 */
package com.valvalix.instawash.http.order.modify.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyTryOrder implements Parcelable {
    @SerializedName("originalOrder")
    private Order originalOrder;

    @SerializedName("order")
    private OrderWithGoodOptions order;

    @SerializedName("diffTotalPrice")
    private int diffTotalPrice;

    @SerializedName("cautionTitle")
    private String cautionTitle;

    @SerializedName("cautionTxt")
    private String cautionTxt;

    @SerializedName("refundOptions")
    private List<RefundOption> refundOptions;

    @SerializedName("priceInformation")
    private PriceInformation priceInformation;

    @SerializedName("affiliateUser")
    private AffiliateUserData affiliateUser;

    public AffiliateUserData getAffiliateUser() {
        return affiliateUser;
    }

    public String getCautionTitle() {
        return cautionTitle;
    }

    public String getCautionTxt() {
        return cautionTxt;
    }

    public int getDiffTotalPrice() {
        return diffTotalPrice;
    }

    /**
     * Adds "(+) " or "(-) " from the sign of diffTotalPrice, with no prefix for zero, then the
     * changed order's currency symbol and the absolute amount. For example, the symbol ₩ and -5000
     * give "(-) ₩" followed by getCommaString(5000).
     */
    public String getFormattedDiffTotalPrice() {
        StringBuilder sb = new StringBuilder();
        if(diffTotalPrice > 0) {
            sb.append("(+) ");
        } else if (diffTotalPrice < 0) {
            sb.append("(-) ");
        }

        sb.append(order.getCurrencySymbol());
        sb.append(CommonUtils.getCommaString(Math.abs(diffTotalPrice)));
        return sb.toString();
    }

    /**
     * Uses the same format as getFormattedDiffTotalPrice, but the amount comes from
     * priceInformation.getAdditionalPrice() rather than diffTotalPrice. For example, 3000 gives
     * "(+) " plus the symbol plus getCommaString(3000).
     */
    public String getFormattedDiffTotalPriceByPriceInfo() {
        StringBuilder sb = new StringBuilder();
        if(priceInformation.getAdditionalPrice() > 0) {
            sb.append("(+) ");
        } else if (priceInformation.getAdditionalPrice() < 0) {
            sb.append("(-) ");
        }

        sb.append(order.getCurrencySymbol());
        sb.append(CommonUtils.getCommaString(Math.abs(priceInformation.getAdditionalPrice())));
        return sb.toString();
    }

    /**
     * Adds no sign prefix. It reads order.currencySymbol directly, which works because that field
     * is protected and Order is in the same package.
     */
    public String getFormattedOriginalTotalPriceByPriceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(order.currencySymbol);
        sb.append(CommonUtils.getCommaString(priceInformation.getOriginalTotalPrice()));
        return sb.toString();
    }

    /**
     * Formats the new total from priceInformation the same way: symbol first, then the grouped
     * amount, with no sign.
     */
    public String getFormattedTotalPriceByPriceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(order.currencySymbol);
        sb.append(CommonUtils.getCommaString(priceInformation.getTotalPrice()));
        return sb.toString();
    }

    public OrderWithGoodOptions getOrder() {
        return order;
    }

    public Order getOriginalOrder() {
        return originalOrder;
    }

    public PriceInformation getPriceInformation() {
        return priceInformation;
    }

    public List<RefundOption> getRefundOptions() {
        return refundOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each nested object's class, which lets readParcelable
        // choose the right CREATOR. The constructor must read the fields in this same order.
        dest.writeParcelable(this.originalOrder, flags);
        dest.writeParcelable(this.order, flags);
        dest.writeInt(this.diffTotalPrice);
        dest.writeString(this.cautionTitle);
        dest.writeString(this.cautionTxt);
        dest.writeTypedList(this.refundOptions);
        dest.writeParcelable(this.priceInformation, flags);
        dest.writeParcelable(this.affiliateUser, flags);
    }

    protected ModifyTryOrder(Parcel in) {
        // Each read passes the class loader of the field's type, so readParcelable can load the
        // class named in the parcel.
        this.originalOrder = in.readParcelable(Order.class.getClassLoader());
        this.order = in.readParcelable(OrderWithGoodOptions.class.getClassLoader());
        this.diffTotalPrice = in.readInt();
        this.cautionTitle = in.readString();
        this.cautionTxt = in.readString();
        this.refundOptions = in.createTypedArrayList(RefundOption.CREATOR);
        this.priceInformation = in.readParcelable(PriceInformation.class.getClassLoader());
        this.affiliateUser = in.readParcelable(AffiliateUserData.class.getClassLoader());
    }

    public static final Parcelable.Creator<ModifyTryOrder> CREATOR = new Parcelable.Creator<ModifyTryOrder>() {
        @Override
        public ModifyTryOrder createFromParcel(Parcel source) {
            return new ModifyTryOrder(source);
        }

        @Override
        public ModifyTryOrder[] newArray(int size) {
            return new ModifyTryOrder[size];
        }
    };
}
