package apiprovider

import com.google.gson.annotations.SerializedName

/**
 * Coordinates of a place found by its Google place id (maps/google/{placeId}), nested as
 * data.geometry.location.
 */
data class GeocodeResponse(
    @SerializedName("data")
    var data: GeocodeData? = null
) {
    data class GeocodeData(
        @SerializedName("geometry")
        var geometry: Geometry? = null
    )

    data class Geometry(
        @SerializedName("location")
        var location: GeoLocation? = null
    )

    data class GeoLocation(
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("lat")
        var lat: Double = 0.0,
        @SerializedName("lng")
        var lng: Double = 0.0
    )
}
