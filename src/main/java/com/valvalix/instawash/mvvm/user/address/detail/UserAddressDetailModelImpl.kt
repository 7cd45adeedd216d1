/*
 * Implements UserAddressDetailModel by forwarding each call to the injected
 * UserAddressDetailApiService. The only request shaping is the device time zone added to the
 * service-area check and an optional-field map built for search. It sets no schedulers; the
 * ViewModel chooses the threading.
 */
package com.valvalix.instawash.mvvm.user.address.detail

import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse
import api.factory.CheckBlackListResponse
import api.factory.UserAddressDetailApiService
import apiprovider.AddressSearchResponse
import apiprovider.GeocodeResponse
import io.reactivex.Observable
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject

class UserAddressDetailModelImpl @Inject constructor(private val apiService: UserAddressDetailApiService) : UserAddressDetailModel {
    override fun requestCurrentPositionIsInServiceArea(
        lat: Double,
        lng: Double,
        isReserve: Boolean
    ): Observable<CheckServiceAreaData> {
        // Sends the default time zone's ID, e.g. "Europe/Paris", with the coordinates; it follows
        // the device setting, not the checked position.
        val tz: TimeZone = TimeZone.getDefault()
        return apiService.requestCurrentPositionIsInServiceArea(lat, lng, isReserve, tz.id)
    }

    override fun requestSearchAddress(query: String, lat: Double?, lng: Double?): Observable<AddressSearchResponse> {
        // query is always sent, but lat and lng only when non-null, so query "station" with lat
        // 37.5 and lng null gives {query=station, lat=37.5}.
        val map = HashMap<String, Any>()
        map["query"] = query

        if (lat != null) {
            map["lat"] = lat
        }
        if (lng != null) {
            map["lng"] = lng
        }

        return apiService.requestSearchAddress(map)
    }

    override fun requestBookmarkList(register_type: Int): Observable<BookmarkDataResponse> {
        return apiService.requestBookmarkList(register_type)
    }

    override fun requestCheckBlackList(lat: Double, lng: Double, orderStoreSaid: Int?): Observable<CheckBlackListResponse> {
        return apiService.requestCheckBlackList(lat, lng, orderStoreSaid)
    }

    override fun requestLocationInfoWithGoogle(placeId: String): Observable<GeocodeResponse> {
        return apiService.requestLocationInfoWithGoogle(placeId)
    }
}
