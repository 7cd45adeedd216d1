package apiprovider

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Address search of the search screen. Paths have no leading slash, so they resolve under the
 * base URL passed to the Retrofit instance.
 */
interface SearchAddressApiService {
    @GET("maps/locations")
    fun requestSearchAddress(
        @QueryMap q: HashMap<String, Any>
    ): Observable<AddressSearchResponse>

    @GET("maps/google/{placeId}")
    fun requestLocationInfoWithGoogle(
        @Path("placeId") placeId: String
    ): Observable<GeocodeResponse>
}
