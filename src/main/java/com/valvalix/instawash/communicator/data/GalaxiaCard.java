/*
 * Holds a card entry with a nickname, card number, company name and card type. It can be built
 * from the four-argument constructor, by Gson from the listed keys, or from a parcel.
 * getCardNameAndNumber joins the nickname and number into one display string, and the Parcelable
 * methods carry the four strings in a fixed order.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GalaxiaCard implements Parcelable {

    @SerializedName("nickname")
    private String nickname;
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @SerializedName("cardnumber")
    private String cardnumber;
    public String getCardnumber() {
        return cardnumber;
    }
    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    @SerializedName("companyName")
    private String companyName;
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @SerializedName("cardType")
    private String cardType;
    public String getCardType() {
        return cardType;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Joins with " / ", so nickname "Main" and number "1234" give "Main / 1234". A null field
     * appears as the text "null" through string concatenation.
     */
    public String getCardNameAndNumber() {
        return nickname + " / " + cardnumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The four strings are written in the same order that the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(cardnumber);
        dest.writeString(companyName);
        dest.writeString(cardType);
    }

    /**
     * Stores the four values as given, with no checks, so nulls are kept.
     */
    public GalaxiaCard(String nickname, String cardnumber, String companyName, String cardType)  {
        this.nickname = nickname;
        this.cardnumber = cardnumber;
        this.companyName = companyName;
        this.cardType = cardType;
    }

    protected GalaxiaCard(Parcel in)  {
        nickname = in.readString();
        cardnumber = in.readString();
        companyName = in.readString();
        cardType = in.readString();
    }

    /**
     * Parcelable requires this static field by name to rebuild GalaxiaCard objects and to create
     * typed arrays.
     */
    public static final Parcelable.Creator<GalaxiaCard> CREATOR = new Parcelable.Creator<GalaxiaCard>() {
        public GalaxiaCard createFromParcel(Parcel p) {
            return new GalaxiaCard(p);
        }
        public GalaxiaCard[] newArray(int size) {
            return new GalaxiaCard[size];
        }
    };
}
