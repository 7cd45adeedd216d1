/*
 * Declares Retrofit endpoints for map data. Each returns an RxJava Observable that makes its
 * request when subscribed: place lookup by id, address search, service-area and blacklist checks,
 * and the bookmark list. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates the service.
 */
package api.factory

import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse
import apiprovider.AddressSearchResponse
import apiprovider.GeocodeResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface UserAddressDetailApiService {
    /**
     * The place id is put into the URL as a path segment.
     */
    @GET("maps/google/{placeId}")
    fun requestLocationInfoWithGoogle(
        @Path("placeId") placeId: String
    ): Observable<GeocodeResponse>

    /**
     * Each map entry becomes its own query parameter, so callers choose the search keys.
     */
    @GET("maps/locations")
    fun requestSearchAddress(
        @QueryMap q: HashMap<String, Any>
    ): Observable<AddressSearchResponse>

    @GET("maps/areas/check")
    fun requestCurrentPositionIsInServiceArea(
        @Query("LAT") latitude: Double,
        @Query("LON") longitude: Double,
        @Query("IS_RESERVE") isReservation: Boolean,
        @Query("TIMEZONE") timeZoneID : String
    ): Observable<CheckServiceAreaData>

    /**
     * 블랙리스트 체크
     */
    @GET("maps/blacklist/check")
    fun requestCheckBlackList(
        @Query("LAT") latitude: Double,
        @Query("LON") longitude: Double,
        @Query("TB_AREA_ID") areaId: Int?
    ): Observable<CheckBlackListResponse>

    /**
     * 북마크 목록 요청 API
     */
    @GET("users/{tbUserId}/bookmark")
    fun requestBookmarkList(
        @Path("tbUserId") tbUserId: Int
    ): Observable<BookmarkDataResponse>

}
