package com.valvalix.instawash.mvvm.user.address.detail

import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse
import api.factory.CheckBlackListResponse
import apiprovider.AddressSearchResponse
import apiprovider.GeocodeResponse
import dh.t_2

/**
 * The view model sets the threads and subscribes to each result. orderStoreSaid in
 * requestCheckBlackList receives the value the view model passes as tbAreaId.
 */
interface UserAddressDetailModel {
    fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double, isReserve: Boolean): t_2<CheckServiceAreaData>
    fun requestSearchAddress(query: String, lat: Double?, lng: Double?): t_2<AddressSearchResponse>
    fun requestBookmarkList(register_type: Int): t_2<BookmarkDataResponse>
    fun requestCheckBlackList(lat: Double, lng: Double, orderStoreSaid: Int?): t_2<CheckBlackListResponse>
    fun requestLocationInfoWithGoogle(placeId: String) : t_2<GeocodeResponse>
}
