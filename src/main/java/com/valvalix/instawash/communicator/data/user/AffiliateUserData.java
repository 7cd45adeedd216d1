/*
 * Models one affiliate record for a user as Gson reads it from upper-case JSON keys, and makes it
 * Parcelable. writeToParcel and the Parcel constructor use the same sequence of three ints
 * followed by six strings, so adding or reordering a field means changing both together. Two
 * helpers build display text from the stored fields and a Context: one joins the name with a
 * string resource, the other formats the registration date.
 */
package com.valvalix.instawash.communicator.data.user;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.util2.DateTimeFormats;
import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

public class AffiliateUserData implements Parcelable {
    @SerializedName("ID")
    private int id;
    @SerializedName("TB_USER_ID")
    private int tbUserId;
    @SerializedName("TB_AFFILIATE_ID")
    private int tbAffiliateId;
    @SerializedName("VERIFIED_YN")
    private String verifiedYn;
    @SerializedName("REGDATE")
    private String regDate;
    @SerializedName("REGDATE_UTC")
    private String regDateUtc;
    @SerializedName("COUNTRY_CODE")
    private String countryCode;
    @SerializedName("NAME")
    private String name;
    @SerializedName("DISCOUNT_PERCENT")
    private String discountPercent;

    /**
     * Must read the types in the same order writeToParcel writes them (ints for the ids, then
     * strings), or every later field is shifted.
     */
    protected AffiliateUserData(Parcel in) {
        id = in.readInt();
        tbUserId = in.readInt();
        tbAffiliateId = in.readInt();
        verifiedYn = in.readString();
        regDate = in.readString();
        regDateUtc = in.readString();
        countryCode = in.readString();
        name = in.readString();
        discountPercent = in.readString();
    }

    public static final Creator<AffiliateUserData> CREATOR = new Creator<AffiliateUserData>() {
        @Override
        public AffiliateUserData createFromParcel(Parcel in) {
            return new AffiliateUserData(in);
        }

        @Override
        public AffiliateUserData[] newArray(int size) {
            return new AffiliateUserData[size];
        }
    };

    public String getCountryCode() {
        return countryCode;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins the name and the affiliate_discount resource text with one space, so a name of "A"
     * gives "A " followed by that text.
     */
    public String getNameWithOrder(Context context) {
        return name + " " + context.getString(R.string.affiliate_discount);
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegDateUtc() {
        return regDateUtc;
    }

    public int getTbAffiliateId() {
        return tbAffiliateId;
    }

    public int getTbUserId() {
        return tbUserId;
    }

    public String getVerifiedYn() {
        return verifiedYn;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setID(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setRegDateUtc(String regDateUtc) {
        this.regDateUtc = regDateUtc;
    }

    public void setTbAffiliateId(int tbAffiliateId) {
        this.tbAffiliateId = tbAffiliateId;
    }

    public void setTbUserId(int tbUserId) {
        this.tbUserId = tbUserId;
    }

    public void setVerifiedYn(String verifiedYn) {
        this.verifiedYn = verifiedYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the parcel layout the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tbUserId);
        dest.writeInt(tbAffiliateId);
        dest.writeString(verifiedYn);
        dest.writeString(regDate);
        dest.writeString(regDateUtc);
        dest.writeString(countryCode);
        dest.writeString(name);
        dest.writeString(discountPercent);
    }

    /**
     * Overload of the plain getter: passes both the local and the UTC registration strings, along
     * with the context, to DateTimeFormats.getDateTime and returns its result.
     */
    public String getRegDate(Context context) {
        return DateTimeFormats.getDateTime(context, regDate, regDateUtc);
    }
}
