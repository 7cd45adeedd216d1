package app.servicearea

import com.google.gson.annotations.SerializedName

/**
 * Body of the service-area edit call: the ids of the areas the employee keeps.
 */
data class ServiceAreaRequest(
    @SerializedName("tbAreaIds")
    val tbAreaIds: List<Int>,
)
