/*
 * Holds a city's id and name, read by Gson from the upper-case JSON keys ID and NAME.
 */
package app.servicearea2

import com.google.gson.annotations.SerializedName

data class ServiceAreaCity(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("NAME")
    val name: String,
) {
    override fun toString(): String {
        return "ServiceAreaCity(id=$id, name=$name)"
    }
}
