package apiprovider

import com.google.gson.annotations.SerializedName
import com.valvalix.instawash.http.user.address.search.LocationResponse

/**
 * Result of an address search (maps/locations). The list is null when the server sent none.
 */
data class AddressSearchResponse(
    @SerializedName("locations")
    val locations: ArrayList<LocationResponse>? = null
)
