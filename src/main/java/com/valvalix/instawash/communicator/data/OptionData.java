/*
 * Holds one purchasable option as parsed from JSON by Gson, mapping keys such as OPTION_NAME and
 * OPTION_PRICE through SerializedName, together with fields that carry no annotation (selected,
 * optionNameResId, sectionTitle). Two options count as equal when their names match ignoring case
 * and their quantities match, and hashCode folds case and quantity in the same way so hashed
 * collections agree with equals. getOptionQuantity treats any stored quantity below 1 as 1, and
 * both equals and hashCode depend on that rule. The Parcelable code writes fields in one fixed
 * order, and the Parcel constructor must read them back in exactly that order.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class OptionData implements Parcelable {
    @SerializedName("TB_GOODS_ID")
    private int tbGoodsId;
    @SerializedName("ID")
    private int id;
    @SerializedName("OPTION_NAME")
    private String optionName;
    private int optionNameResId;
    @SerializedName("OPTION_PRICE")
    private Double optionPrice;
    @SerializedName("PRICE")
    private Double price;
    private boolean selected;
    @SerializedName("DURATION")
    private int duration;
    @SerializedName("DURATION_TXT")
    private String durationTxt;
    @SerializedName("OPTION_POINT")
    private int optionPoint;
    @SerializedName("DISPLAY_SALE")
    private int displaySale;
    @SerializedName("COUNTRY_CODE")
    private String countryCode;
    @SerializedName("CURRENCY_CODE")
    private String currencyCode;
    @SerializedName("CURRENCY_SYMBOL")
    private String currencySymbol = "\u20a9";
    @SerializedName("BEST_YN")
    private String bestYN;
    @SerializedName("MAX_QUANTITY")
    private int maxQuantity;
    @SerializedName("THUMBNAIL_URL")
    private String thumbnailUrl;
    @SerializedName("OPTION_QUANTITY")
    private int optionQuantity;
    @SerializedName("FRACTION_DIGITS")
    private int fractionDigits;
    private String sectionTitle;

    @Override
    public boolean equals(Object obj) {
        // Quantities are compared through getOptionQuantity, so stored quantities of 0 and 1 count
        // as equal.
        if (obj != null && obj instanceof OptionData) {
            return optionName.equalsIgnoreCase(((OptionData) obj).getOptionName())
                    && getOptionQuantity() == ((OptionData) obj).getOptionQuantity();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        if (optionName != null) {
            for (int i = 0; i < optionName.length(); i++) {
                // Folding each character through upper and then lower case makes names that differ
                // only in case hash the same. For example "Wax" and "WAX" both hash as "wax",
                // which matches the equalsIgnoreCase test in equals.
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(optionName.charAt(i)));
            }
        }
        // Reads the field directly but applies the same floor of 1 as getOptionQuantity, so
        // quantity 0 and quantity 1 both add 31 * h + 1. This keeps hashCode consistent with
        // equals.
        return 31 * h + (optionQuantity < 1 ? 1 : optionQuantity);
    }

    /**
     * Sets only sectionTitle. Every other field keeps its default.
     */
    public OptionData(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getBestYN() {
        return bestYN;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getDiscountPercent() {
        // Both Doubles are unboxed, and the int cast truncates toward zero. With optionPrice 6667
        // and price 10000 the result is 100 - 66.67 = 33.33, which becomes 33.
        return (int) (100 - ((optionPrice * 100) / price));
    }

    public boolean getDisplaySale() {
        // Only the value 1 turns the sale display on. Any other value gives false.
        return displaySale == 1;
    }

    public int getDuration() {
        return duration;
    }

    public String getDurationTxt() {
        return durationTxt;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    public int getId() {
        return id;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getOptionNameResId() {
        return optionNameResId;
    }

    public int getOptionPoint() {
        return optionPoint;
    }

    public Double getOptionPrice() {
        return optionPrice;
    }

    public int getOptionQuantity() {
        // Lifts a stored value below 1 to 1 on first read, so this getter writes the field. The
        // setter can still store 0 or a negative until the next read.
        if (optionQuantity < 1) {
            optionQuantity = 1;
        }
        return optionQuantity;
    }

    public Double getPrice() {
        return price;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getTbGoodsId() {
        return tbGoodsId;
    }

    public String getThumbnailUrl() {
        // The raw value is stored unchanged by the setter and passed through
        // CommonUtils.checkImgUrl only when read here.
        return CommonUtils.checkImgUrl(thumbnailUrl);
    }

    public boolean isSelect() {
        return selected;
    }

    public void setBestYN(String bestYN) {
        this.bestYN = bestYN;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationTxt(String durationTxt) {
        this.durationTxt = durationTxt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionNameResId(int optionNameResId) {
        this.optionNameResId = optionNameResId;
    }

    public void setOptionPoint(int optionPoint) {
        this.optionPoint = optionPoint;
    }

    public void setOptionPrice(Double optionPrice) {
        this.optionPrice = optionPrice;
    }

    public void setOptionQuantity(int optionQuantity) {
        this.optionQuantity = optionQuantity;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    public void setTbGoodsId(int tbGoodsId) {
        this.tbGoodsId = tbGoodsId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /*
     * Parcelable Field
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the read order in the Parcel constructor. optionNameResId is not
        // written, so an object rebuilt from a parcel has 0 there.
        dest.writeInt(this.id);
        dest.writeInt(this.tbGoodsId);
        dest.writeString(this.optionName);
        // writeDouble unboxes optionPrice and price.
        dest.writeDouble(this.optionPrice);
        dest.writeDouble(this.price);
        // The boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeInt(this.duration);
        dest.writeString(this.durationTxt);
        dest.writeInt(this.optionPoint);
        dest.writeInt(this.displaySale);
        dest.writeString(this.countryCode);
        dest.writeString(this.currencyCode);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.bestYN);
        dest.writeInt(this.maxQuantity);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.optionQuantity);
        dest.writeString(this.sectionTitle);
        dest.writeInt(fractionDigits);
    }

    public OptionData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side shifts
     * every later value.
     */
    protected OptionData(Parcel in) {
        this.id = in.readInt();
        this.tbGoodsId = in.readInt();
        this.optionName = in.readString();
        this.optionPrice = in.readDouble();
        this.price = in.readDouble();
        this.selected = in.readByte() != 0;
        this.duration = in.readInt();
        this.durationTxt = in.readString();
        this.optionPoint = in.readInt();
        this.displaySale = in.readInt();
        this.countryCode = in.readString();
        this.currencyCode = in.readString();
        this.currencySymbol = in.readString();
        this.bestYN = in.readString();
        this.maxQuantity = in.readInt();
        this.thumbnailUrl = in.readString();
        this.optionQuantity = in.readInt();
        this.sectionTitle = in.readString();
        this.fractionDigits = in.readInt();
    }

    /**
     * Android uses this creator to rebuild OptionData objects, singly or as arrays, from a Parcel.
     */
    public static final Parcelable.Creator<OptionData> CREATOR = new Parcelable.Creator<OptionData>() {
        @Override
        public OptionData createFromParcel(Parcel source) {
            return new OptionData(source);
        }

        @Override
        public OptionData[] newArray(int size) {
            return new OptionData[size];
        }
    };
}
