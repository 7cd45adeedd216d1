/*
 * Holds one service area as parsed by Gson, mapping the upper-case JSON keys ID, NAME and ENABLED
 * onto its properties.
 */
package app.servicearea2

import com.google.gson.annotations.SerializedName

data class ServiceArea(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("ENABLED")
    val enabled: Boolean,
) {
    override fun toString(): String {
        return "ServiceAreaArea(id=$id, name=$name, enabled=$enabled)"
    }
}
