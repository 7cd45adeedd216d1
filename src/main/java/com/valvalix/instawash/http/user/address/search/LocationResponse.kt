/*
 * Holds one address search result, which Gson fills from JSON through the serialized names. It can
 * also be passed between Android components as a Parcelable, so writeToParcel and CREATOR must
 * stay in step, field by field.
 */
package com.valvalix.instawash.http.user.address.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("place_id")
    var placeId: String? = null
) : Parcelable {

    /**
     * Writes the four fields in a fixed order, and createFromParcel reads them back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(lat)
        out.writeString(lng)
        out.writeString(placeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationResponse> {
            override fun createFromParcel(parcel: Parcel): LocationResponse {
                // The constructor arguments are read in the order they were written: address, lat,
                // lng, placeId. Reordering either side would swap the values silently.
                return LocationResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<LocationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
