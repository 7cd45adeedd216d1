/*
 * Carries four strings and a double through an Android Parcel. The private constructor reads the
 * fields back in exactly the order writeToParcel writes them. CREATOR is the entry point that
 * Parcel and PorschePointRequestPriceData call to rebuild an instance.
 */
package com.valvalix.instawash.http.payment.porsche_point

import android.os.Parcel
import android.os.Parcelable

data class PorschePointData (
        val usePorschePointYn: String,
        val userId: String,
        val userPw: String,
        val cardNo: String,
        val porschePointUse: Double
): Parcelable {

        /**
         * Each readString is asserted non-null because the matching properties are non-null types,
         * so writeToParcel never writes a null string into these slots.
         */
        private constructor(parcel: Parcel): this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(usePorschePointYn)
                parcel.writeString(userId)
                parcel.writeString(userPw)
                parcel.writeString(cardNo)
                parcel.writeDouble(porschePointUse)
        }

        override fun describeContents(): Int  = 0

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PorschePointData> {
                        override fun createFromParcel(parcel: Parcel): PorschePointData  = PorschePointData(parcel)

                        override fun newArray(size: Int): Array<PorschePointData?> = arrayOfNulls(size)
                }
        }
}
