/*
 * Carries a terms entry, made of a title, a URL, an optional country code and a TermsType, between
 * Android components as a Parcelable. The three-argument constructor leaves the country code null,
 * which writeString and readString carry through as null. The Parcel constructor mirrors
 * writeToParcel's order: title, URL, country code, then the type name.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TermsData implements Parcelable
{
    private String title;
    private String url;
    private String countryCode;
    private TermsType termsType;

    public String getCountryCode()
    {
        return countryCode;
    }

    public TermsType getTermsType()
    {
        return termsType;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public TermsData(String title, String url, TermsType termsType)
    {
        this.title = title;
        this.url = url;
        this.termsType = termsType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(countryCode);
        // The enum travels as its constant name, so termsType must be non-null here. The reader
        // rebuilds it with TermsType.valueOf, which throws IllegalArgumentException if the name is
        // not a constant of the enum.
        dest.writeString(termsType.name());
    }

    public static final Creator<TermsData> CREATOR = new Creator<TermsData>()
    {
        @Override
        public TermsData createFromParcel(Parcel in)
        {
            return new TermsData(in);
        }

        @Override
        public TermsData[] newArray(int size)
        {
            return new TermsData[size];
        }
    };

    public TermsData(String title, String url, String countryCode, TermsType termsType)
    {
        this.title = title;
        this.url = url;
        this.countryCode = countryCode;
        this.termsType = termsType;
    }

    protected TermsData(Parcel in)
    {
        title = in.readString();
        url = in.readString();
        countryCode = in.readString();
        termsType = TermsType.valueOf(in.readString());
    }
}
