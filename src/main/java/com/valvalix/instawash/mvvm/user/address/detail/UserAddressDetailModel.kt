/*
 * Declares the server calls for the address-detail screen: service-area check, address search,
 * bookmark list, blacklist check and place lookup by ID. Each returns an RxJava Observable, so
 * threading and subscription are up to the caller. Coordinates are optional only for search, and
 * orderStoreSaid may be null.
 */
package com.valvalix.instawash.mvvm.user.address.detail

import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse
import api.factory.CheckBlackListResponse
import apiprovider.AddressSearchResponse
import apiprovider.GeocodeResponse
import io.reactivex.Observable

interface UserAddressDetailModel {
    fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double, isReserve: Boolean): Observable<CheckServiceAreaData>
    fun requestSearchAddress(query: String, lat: Double?, lng: Double?): Observable<AddressSearchResponse>
    fun requestBookmarkList(register_type: Int): Observable<BookmarkDataResponse>
    fun requestCheckBlackList(lat: Double, lng: Double, orderStoreSaid: Int?): Observable<CheckBlackListResponse>
    fun requestLocationInfoWithGoogle(placeId: String) : Observable<GeocodeResponse>
}
