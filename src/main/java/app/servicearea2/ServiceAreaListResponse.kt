/*
 * Models the whole service-area list reply: Gson fills the permission flag, the nested city object
 * and each area entry from the matching JSON keys.
 */
package app.servicearea2

import com.google.gson.annotations.SerializedName

data class ServiceAreaListResponse(
    @SerializedName("hasSetPermission")
    val hasSetPermission: Boolean,
    @SerializedName("city")
    val city: ServiceAreaCity,
    @SerializedName("areas")
    val areas: List<ServiceArea>,
) {
    override fun toString(): String {
        return "ServiceAreaListResponse(hasSetPermission=$hasSetPermission, city=$city, areas=$areas)"
    }
}
