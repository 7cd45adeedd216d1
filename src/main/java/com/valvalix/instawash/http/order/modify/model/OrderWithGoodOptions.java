/*
 * Extends Order with goods data and a list of OptionData from JSON, plus selectedRefundOption and
 * extraText1 to extraText3. Those four carry no @SerializedName, so by default Gson matches them
 * by their field names. The joined getters turn the option list into comma-separated ids, names
 * and quantities, in the same order, so positions line up across the three strings. Parceling
 * writes the Order part first through super, then this class's fields, and the constructor reads
 * them back in that order.
 */
package com.valvalix.instawash.http.order.modify.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderWithGoodOptions extends Order {
    @SerializedName("goods")
    private GoodsData goodsData;

    @SerializedName("options")
    private List<OptionData> options;

    private String selectedRefundOption;
    /**
     * Within this class, extraText1 to extraText3 are only written to and read from the Parcel.
     */
    private String extraText1;
    private String extraText2;
    private String extraText3;

    public String getSelectedRefundOption() {
        return selectedRefundOption;
    }

    public GoodsData getGoodsData() {
        return goodsData;
    }

    public void setSelectedRefundOption(String selectedRefundOption) {
        this.selectedRefundOption = selectedRefundOption;
    }

    public void setGoodsData(GoodsData goodsData) {
        this.goodsData = goodsData;
    }

    public List<OptionData> getOptions() {
        return options;
    }

    public void setOptions(List<OptionData> options) {
        this.options = options;
    }

    /**
     * Returns "" when options is null or empty. Otherwise it collects each option's id in list
     * order, so ids 3 and 7 give "3,7".
     */
    public String getJoinedOptionCodes() {
        if(options == null || options.size() < 1) {
            return "";
        } else {
            ArrayList<Integer> codes = new ArrayList<>();
            for(OptionData optionData : options) {
                codes.add(optionData.getId());
            }
            return TextUtils.join(",", codes);
        }
    }

    /**
     * Collects names in the same list order as getJoinedOptionCodes, so the nth name belongs to
     * the nth code. Names are joined as they are, with no escaping.
     */
    public String getJoinedOptionNames() {
        if(options == null || options.size() < 1) {
            return "";
        } else {
            ArrayList<String> names = new ArrayList<>();
            for(OptionData optionData : options) {
                names.add(optionData.getOptionName());
            }
            return TextUtils.join(",", names);
        }
    }

    /**
     * Collects quantities in the same order as codes and names; two options with quantities 1 and
     * 2 give "1,2".
     */
    public String getJoinedOptionQuantity() {
        if(options == null || options.size() < 1) {
            return "";
        } else {
            ArrayList<Integer> quantities = new ArrayList<>();
            for(OptionData optionData : options) {
                quantities.add(optionData.getOptionQuantity());
            }
            return TextUtils.join(",", quantities);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order's fields must come first because the Parcel constructor calls super(in), which
        // consumes them before this class reads its own fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.goodsData, flags);
        dest.writeTypedList(this.options);
        dest.writeString(this.selectedRefundOption);
        dest.writeString(this.extraText1);
        dest.writeString(this.extraText2);
        dest.writeString(this.extraText3);
    }

    /**
     * super(in) reads the Order part of the stream; the six reads after it must match the six
     * writes that follow super.writeToParcel.
     */
    protected OrderWithGoodOptions(Parcel in) {
        super(in);
        this.goodsData = in.readParcelable(GoodsData.class.getClassLoader());
        this.options = in.createTypedArrayList(OptionData.CREATOR);
        this.selectedRefundOption = in.readString();
        this.extraText1 = in.readString();
        this.extraText2 = in.readString();
        this.extraText3 = in.readString();
    }

    public static final Parcelable.Creator<OrderWithGoodOptions> CREATOR = new Parcelable.Creator<OrderWithGoodOptions>() {
        @Override
        public OrderWithGoodOptions createFromParcel(Parcel source) {
            return new OrderWithGoodOptions(source);
        }

        @Override
        public OrderWithGoodOptions[] newArray(int size) {
            return new OrderWithGoodOptions[size];
        }
    };
}
