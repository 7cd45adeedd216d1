/*
 * Holds one option's numeric ID and its name, which Gson reads from the ID and NAME keys, and
 * passes them between components as a Parcelable.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptionData implements Parcelable {

    @SerializedName("ID")
    private int id;
    @SerializedName("NAME")
    private String name;

    /**
     * Reads the int id and then the string name, the order writeToParcel uses; swapping either
     * side would misread the parcel.
     */
    protected OptionData(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptionData> CREATOR = new Creator<OptionData>() {
        @Override
        public OptionData createFromParcel(Parcel in) {
            return new OptionData(in);
        }

        @Override
        public OptionData[] newArray(int size) {
            return new OptionData[size];
        }
    };
}
