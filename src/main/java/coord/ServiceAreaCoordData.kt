package coord

import com.valvalix.instawash.communicator.data.CheckServiceAreaData

/**
 * Pairs the checked coordinates with the service-area result returned for that point.
 */
data class ServiceAreaCoordData(
        val lat: Double,
        val lon: Double,
        val checkCheckServiceAreaData: CheckServiceAreaData
)
