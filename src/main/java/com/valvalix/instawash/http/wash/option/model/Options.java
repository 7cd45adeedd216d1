/*
 * Holds an options listing that Gson reads: section names, a map from a string key to that key's
 * list of options, affiliate user data and a VAT description text. Only the sections, the
 * affiliate user and the VAT text go through the Parcel. An instance rebuilt from a Parcel
 * therefore returns null from getOptionDataMap.
 */
package com.valvalix.instawash.http.wash.option.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class Options implements Parcelable {
    @SerializedName("sections")
    ArrayList<String> sections;
    @SerializedName("options")
    private Map<String, ArrayList<OptionData>> optionDataMap;
    @SerializedName("affiliateUser")
    AffiliateUserData affiliateUserData;
    @SerializedName("VAT_DESCRIPTION")
    String vatDesc;

    /**
     * Reads in the write order of writeToParcel: sections, affiliate user, VAT text. Both methods
     * must change together when a field is added or moved.
     */
    protected Options(Parcel in) {
        sections = in.createStringArrayList();
        affiliateUserData = in.readParcelable(AffiliateUserData.class.getClassLoader());
        vatDesc = in.readString();
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };

    public AffiliateUserData getAffiliateUserData() {
        return affiliateUserData;
    }

    public Map<String, ArrayList<OptionData>> getOptionDataMap() {
        return optionDataMap;
    }

    public ArrayList<String> getSections() {
        return sections;
    }

    public String getVatDesc() {
        return vatDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the Parcel layout that the constructor expects.
        dest.writeStringList(sections);
        dest.writeParcelable(affiliateUserData, flags);
        dest.writeString(vatDesc);
    }
}
