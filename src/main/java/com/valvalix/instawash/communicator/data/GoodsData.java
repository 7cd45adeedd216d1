/*
 * Holds one sellable goods item parsed from JSON by Gson through the @SerializedName keys, and
 * passes it between Android components as a Parcelable. Most getters return the stored values; a
 * few derive display values: a drawable from country and type, a discount percent from the two
 * prices, a flag from the sale integer, and a formatted type name. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order and with the same types, because a
 * Parcel stores no field names.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

import app.config.GoodsNameFormatter;

public class GoodsData implements Parcelable {
    
    @SerializedName ("ID") private int id;
    @SerializedName ("GOODS_ID") private String goodsId;
    @SerializedName ("GOODS_NAME") private String goodsName;
    @SerializedName ("GOODS_PRICE") private double goodsPrice;
    @SerializedName ("PRICE") private double price;
    @SerializedName ("DURATION") private int duration;
    @SerializedName ("DURATION_TXT") private String durationTxt;
    @SerializedName ("GOODS_POINT") private int goodsPoint;
    @SerializedName ("TYPE") private String goodsType;
    @SerializedName ("DESCRIPTION") private String description;
    @SerializedName ("DISPLAY_SALE") private int displaySale;
    @SerializedName ("A_ICON_URL") private String iconUrl;
    @SerializedName ("A_ICON_URL_PUSH") private String pushIconUrl;
    @SerializedName ("COUNTRY_CODE") private String countryCode;
    @SerializedName ("CURRENCY_CODE") private String currencyCode;
    /**
     * Set by the field initializer, so it is kept when the JSON has no CURRENCY_SYMBOL key; a
     * Parcel round trip replaces it with whatever value was written.
     */
    @SerializedName ("CURRENCY_SYMBOL") private String currencySymbol = "\u20A9";
    @SerializedName ("BEST_YN") private String bestYN;
    @SerializedName ("GROUP_GOODS_ID") private int groupGoodsId;
    @SerializedName ("BG_IMAGE_URL") private String bgImageUrl;

    @SerializedName ("INSIDE_YN") private String insideYn;
    @SerializedName ("OUTSIDE_YN") private String outsideYn;

    @SerializedName ("INSIDE_TAGS") private String[] insideTags;
    @SerializedName ("OUTSIDE_TAGS") private String[] outsideTags;

    @SerializedName ("FRACTION_DIGITS") private int fractionDigits;
    @SerializedName ("IS_BASIC_PRODUCT") private boolean basicProduct;

    @SerializedName ("DISCOUNT_RATES") private int[] discountRates;

    private String sectionTitle;

    public GoodsData() {

    }

    /**
     * Creates an item that carries only a section title, with every other field at its Java
     * default and currencySymbol at its initializer value.
     */
    public GoodsData(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getBestYN() {
        return bestYN;
    }

    /**
     * Picks a local drawable from the raw goodsType, not the formatted value from getGoodsType.
     * Matches ignore case and the first match wins. For countryCode JP, four Japan-specific checks
     * run first. A JP item that misses them, such as type GOLD, falls through to the shared checks
     * and gets bg_gold. Anything unmatched gets bg_package_default. A null goodsType throws
     * NullPointerException at the first toUpperCase call it reaches.
     */
    public int getBgImageResId() {
        if("JP".equalsIgnoreCase(countryCode)) {
            if("OUT WASH".equalsIgnoreCase(goodsType)) {
                return R.drawable.bg_silver_jp;
            }

            if("IN & OUT WASH".equalsIgnoreCase(goodsType)) {
                return R.drawable.bg_gold_jp;
            }

            // Any JP type containing INTERIOR in any case, such as Interior Care, gets
            // bg_interior_jp before the ladies check runs.
            if(goodsType.toUpperCase().contains("INTERIOR") || "IN WASH Premium".equalsIgnoreCase(goodsType) || "車内クリーニング".equalsIgnoreCase(goodsType)) {
                return R.drawable.bg_interior_jp;
            }

            if("Ladies IN & OUT".equalsIgnoreCase(goodsType) || "IN & OUT レディース".equalsIgnoreCase(goodsType)) {
                return R.drawable.bg_ladies_jp;
            }
        }

        if("PLATINUM".equalsIgnoreCase(goodsType)) {
            return R.drawable.bg_platinum;
        }

        if("SILVER".equalsIgnoreCase(goodsType)) {
            return R.drawable.bg_sliver;
        }

        if("GOLD".equalsIgnoreCase(goodsType)) {
            return R.drawable.bg_gold;
        }

        // This runs before the BMW check, so a type containing INTERIOR never reaches it.
        if(goodsType.toUpperCase().contains("INTERIOR")) {
            return R.drawable.bg_interior;
        }

        if("BMW EXCELLENCE".equalsIgnoreCase(goodsType.toUpperCase())) {
            return R.drawable.bg_bmw_package;
        }

        return R.drawable.bg_package_default;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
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
    
    public String getDescription() {
        return description;
    }

    /**
     * Returns how far goodsPrice sits below price, in whole percent. With price 20000 and
     * goodsPrice 15000, 15000 * 100 / 20000 = 75, and 100 - 75 = 25. The int cast truncates toward
     * zero, so price 30000 and goodsPrice 20000 give 33.33 and then 33. A goodsPrice above price
     * gives a negative result. With price 0, the double division gives infinity or NaN, and the
     * cast turns these into Integer.MIN_VALUE or 0.
     */
    public int getDiscountPercent(){
        double foo = 100;
        return (int)(foo - getGoodsPrice() * 100 / getPrice());
    }

    /**
     * Returns an empty array when the JSON had no DISCOUNT_RATES or the Parcel carried null, so
     * callers can loop without a null check; otherwise it returns the stored array itself, not a
     * copy.
     */
    public int[] getDiscountRates() {
        return discountRates != null ? discountRates : new int[0];
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other number reads as false.
     */
    public boolean getDisplaySale() {
        return displaySale == 1 ? true : false;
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

    public String getGoodsId() {
        return goodsId;
    }
    
    public String getGoodsName() {
        return goodsName;
    }
    
    public int getGoodsPoint() {
        return goodsPoint;
    }
    
    public double getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Returns the raw type passed through GoodsNameFormatter, while getBgImageResId and
     * writeToParcel use the unformatted field.
     */
    public String getGoodsType() {
        return GoodsNameFormatter.getGoodsName(goodsType);
    }

    public int getGroupGoodsId() {
        return groupGoodsId;
    }

    public String getIconUrl() {
        return iconUrl;
    }
    
    public int getId() {
        return id;
    }

    public String[] getInsideTags() {
        return insideTags;
    }

    public String getInsideYn() {
        return insideYn;
    }

    public String[] getOutTags() {
        return outsideTags;
    }

    public String getOutsideYn() {
        return outsideYn;
    }

    public double getPrice() {
        return price;
    }

    public String getPushIconUrl() {
        return pushIconUrl;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public boolean isBasicProduct() {
        return basicProduct;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountRates(int[] discountRates) {
        this.discountRates = discountRates;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationTxt(String durationTxt) {
        this.durationTxt = durationTxt;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPoint(int goodsPoint) {
        this.goodsPoint = goodsPoint;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPushIconUrl(String pushIconUrl) {
        this.pushIconUrl = pushIconUrl;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the private Parcel constructor reads them, so adding,
     * removing or reordering a field means changing both places. In this order sectionTitle sits
     * between groupGoodsId and bgImageUrl, not where it is declared among the fields.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(goodsId);
        out.writeString(goodsName);
        out.writeDouble(goodsPrice);
        out.writeDouble(price);
        out.writeInt(duration);
        out.writeString(durationTxt);
        out.writeInt(goodsPoint);
        out.writeString(goodsType);
        out.writeString(description);
        out.writeInt(displaySale);
        out.writeString(iconUrl);
        out.writeString(pushIconUrl);
        out.writeString(countryCode);
        out.writeString(currencyCode);
        out.writeString(currencySymbol);
        out.writeString(bestYN);
        out.writeInt(groupGoodsId);
        out.writeString(sectionTitle);
        out.writeString(bgImageUrl);
        out.writeString(insideYn);
        out.writeString(outsideYn);
        // A null array is written as length -1, which createStringArray reads back as null, so
        // missing tags stay null after a round trip.
        out.writeStringArray(insideTags);
        out.writeStringArray(outsideTags);
        out.writeInt(fractionDigits);
        // The flag is sent as the int 1 or 0, and the constructor turns it back into a boolean
        // with == 1.
        out.writeInt(basicProduct ? 1 : 0);
        out.writeIntArray(discountRates);
    }
    
    /**
     * Android uses this to rebuild GoodsData from a Parcel; newArray only allocates, with every
     * slot null.
     */
    public static final Parcelable.Creator<GoodsData> CREATOR = new Parcelable.Creator<GoodsData>() {
        public GoodsData createFromParcel(Parcel in) {
            return new GoodsData(in);
        }

        public GoodsData[] newArray(int size) {
            return new GoodsData[size];
        }
    };
    
    /**
     * Reads in the same order and with the same types as writeToParcel; any mismatch would shift
     * every later read onto the wrong bytes.
     */
    private GoodsData(Parcel in) {
        id = in.readInt();
        goodsId = in.readString();
        goodsName = in.readString();
        goodsPrice = in.readDouble();
        price = in.readDouble();
        duration = in.readInt();
        durationTxt = in.readString();
        goodsPoint = in.readInt();
        goodsType = in.readString();
        description = in.readString();
        displaySale = in.readInt();
        iconUrl = in.readString();
        pushIconUrl = in.readString();
        countryCode = in.readString();
        currencyCode = in.readString();
        currencySymbol = in.readString();
        bestYN = in.readString();
        groupGoodsId = in.readInt();
        sectionTitle = in.readString();
        bgImageUrl = in.readString();
        insideYn = in.readString();
        outsideYn = in.readString();

        insideTags = in.createStringArray();
        outsideTags = in.createStringArray();
        fractionDigits = in.readInt();
        basicProduct = in.readInt() == 1;

        // An array written as null comes back null here, and getDiscountRates turns that into an
        // empty array.
        discountRates = in.createIntArray();
    }
}
