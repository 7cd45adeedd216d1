/*
 * Wraps the subscription groups list that Gson fills from the "groups" key so it can travel in a
 * Parcel. Only the typed list is parcelled, written by writeToParcel and rebuilt element by
 * element through SubscriptionGroupData.CREATOR in the Parcel constructor.
 */
package com.valvalix.instawash.communicator.data.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionResponse implements Parcelable {
    @SerializedName("groups")
    ArrayList<SubscriptionGroupData> groups;

    protected SubscriptionResponse(Parcel in) {
        groups = in.createTypedArrayList(SubscriptionGroupData.CREATOR);
    }

    public static final Creator<SubscriptionResponse> CREATOR = new Creator<SubscriptionResponse>() {
        @Override
        public SubscriptionResponse createFromParcel(Parcel in) {
            return new SubscriptionResponse(in);
        }

        @Override
        public SubscriptionResponse[] newArray(int size) {
            return new SubscriptionResponse[size];
        }
    };

    /**
     * Returns the "groups" list itself; callers share it with this object.
     */
    public ArrayList<SubscriptionGroupData> getDatas() {
        return groups;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(groups);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
