package api.factory

import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse
import apiprovider.AddressSearchResponse
import apiprovider.GeocodeResponse
import dh.t_2
import el.f_2
import el.s_2
import el.u_2
import java.util.HashMap

/**
 * Paths have no leading slash, so they resolve under the base URL passed to the Retrofit instance.
 */
interface UserAddressDetailApiService {
    @f_2("maps/google/{placeId}")
    fun requestLocationInfoWithGoogle(
        @s_2("placeId") placeId: String
    ): t_2<GeocodeResponse>

    @f_2("maps/locations")
    fun requestSearchAddress(
        @u_2 q: HashMap<String, Any>
    ): t_2<AddressSearchResponse>

    /**
     * Takes the position as separate LAT and LON values, together with the reservation flag and a
     * time-zone ID.
     */
    @f_2("maps/areas/check")
    fun requestCurrentPositionIsInServiceArea(
        @el.t_2("LAT") latitude: Double,
        @el.t_2("LON") longitude: Double,
        @el.t_2("IS_RESERVE") isReservation: Boolean,
        @el.t_2("TIMEZONE") timeZoneID : String
    ): t_2<CheckServiceAreaData>

    /**
     * 블랙리스트 체크
     */
    @f_2("maps/blacklist/check")
    fun requestCheckBlackList(
        @el.t_2("LAT") latitude: Double,
        @el.t_2("LON") longitude: Double,
        @el.t_2("TB_AREA_ID") areaId: Int?
    ): t_2<CheckBlackListResponse>

    /**
     * 북마크 목록 요청 API
     */
    @f_2("users/{tbUserId}/bookmark")
    fun requestBookmarkList(
        @s_2("tbUserId") tbUserId: Int
    ): t_2<BookmarkDataResponse>

}
