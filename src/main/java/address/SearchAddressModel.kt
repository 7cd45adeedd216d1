package address

import apiprovider.AddressSearchResponse
import apiprovider.GeocodeResponse
import apiprovider.SearchAddressApiService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

/**
 * Data source of the address search screen: the text search and the coordinates of a Google place.
 */
class SearchAddressModel @Inject constructor(private val apiService: SearchAddressApiService) {

    fun getAddresses(query: String, lat: Double?, lng: Double?): Observable<AddressSearchResponse> {
        val map = HashMap<String, Any>()
        map["query"] = query

        // Coordinates are sent only when known.
        if (lat != null) {
            map["lat"] = lat
        }
        if (lng != null) {
            map["lng"] = lng
        }

        return apiService.requestSearchAddress(map)
    }

    fun requestLocationInfoWithGoogle(placeId: String): Observable<GeocodeResponse> {
        return apiService.requestLocationInfoWithGoogle(placeId)
    }
}
