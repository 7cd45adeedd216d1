/*
 * Carries thirteen values, several of them nested Parcelables, through an Android Parcel so the
 * bundle can pass between Android components. writeToParcel lays the properties out in declaration
 * order, and the private constructor, called by CREATOR, reads them back in that same order.
 * Nullable nested objects rely on writeParcelable's own null marker. The option list and
 * PorschePointData each get a hand-written leading 0/1 presence flag instead.
 */
package com.valvalix.instawash.http.payment.porsche_point

import android.os.Parcel
import android.os.Parcelable
import com.valvalix.instawash.communicator.data.GoodsData
import com.valvalix.instawash.communicator.data.OptionData
import com.valvalix.instawash.communicator.data.coupon.CouponListData
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData

data class PorschePointRequestPriceData (
        val userLat: Double,
        val userLng: Double,
        val orderType: Int,
        val mileageUse: Long,
        val bmPoint: BmPointData?,
        val goods: GoodsData?,
        val orderCountryCode: String?,
        val options: List<OptionData>?,
        val coupon: CouponListData?,
        val percentCoupon: PercentCouponData?,
        val paymentCode: String?,
        val tbUserCarinfoId: Int,
        val porschePointData: PorschePointData?
): Parcelable {

        /**
         * Any change to the read sequence here must be mirrored in writeToParcel. A Parcel holds
         * no field names, so one shifted read misaligns every later value.
         */
        private constructor(parcel: Parcel): this(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readParcelable(PorschePointRequestPriceData::class.java.classLoader),
                parcel.readParcelable(PorschePointRequestPriceData::class.java.classLoader),
                parcel.readString(),
                if(parcel.readInt() == 0) {
                        null
                } else {
                        // After the flag comes a size int followed by that many parcelables; for
                        // example, two options are stored as 1, 2, option, option.
                        val size = parcel.readInt()
                        val list = ArrayList<OptionData>(size)
                        for (idx in 0 until size) {
                                // Items are asserted non-null because List<OptionData> cannot hold
                                // null, so writeToParcel never writes a null item.
                                list.add(parcel.readParcelable(PorschePointRequestPriceData::class.java.classLoader)!!)
                        }
                        list
                },
                parcel.readParcelable(PorschePointRequestPriceData::class.java.classLoader),
                parcel.readParcelable(PorschePointRequestPriceData::class.java.classLoader),
                parcel.readString(),
                parcel.readInt(),
                if(parcel.readInt() == 0) {
                        null
                } else {
                        // The nested fields were written inline without a class name, so they are
                        // read through PorschePointData's CREATOR directly rather than through
                        // readParcelable.
                        PorschePointData.CREATOR.createFromParcel(parcel)
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(userLat)
                parcel.writeDouble(userLng)
                parcel.writeInt(orderType)
                parcel.writeLong(mileageUse)
                parcel.writeParcelable(bmPoint, flags)
                parcel.writeParcelable(goods, flags)
                parcel.writeString(orderCountryCode)
                // A null list is stored as a lone 0, while an empty list is stored as 1 then size
                // 0, so the two cases stay distinct after reading.
                if(options == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(options.size)
                        for (item in options) {
                                parcel.writeParcelable(item, flags)
                        }
                }
                parcel.writeParcelable(coupon, flags)
                parcel.writeParcelable(percentCoupon, flags)
                parcel.writeString(paymentCode)
                parcel.writeInt(tbUserCarinfoId)
                if(porschePointData == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Writing the fields inline instead of through writeParcelable matches the
                        // direct CREATOR call on the read side.
                        porschePointData!!.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int = 0

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PorschePointRequestPriceData> {
                        override fun createFromParcel(parcel: Parcel): PorschePointRequestPriceData = PorschePointRequestPriceData(parcel)

                        override fun newArray(size: Int): Array<PorschePointRequestPriceData?> = arrayOfNulls(size)
                }
        }
}
