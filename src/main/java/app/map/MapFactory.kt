/*
 * Picks the map fragment for a country code by asking CountryFeatures for a MapsType. One enum
 * value selects the alternative fragment, and any other value falls back to GoogleMapFragment.
 */
package app.map

import app.config.CountryFeatures
import com.valvalix.instawash.common.maps.MapsType

class MapFactory {
    companion object {
        fun create(countryCode: String, mapInteractionListener: MapInteractionListener?): MapView2 {
            return when (CountryFeatures.decideMapTypeByCountryCode(countryCode)) {
                MapsType.Naver -> NaverMapFragment.newInstance(mapInteractionListener)
                else -> GoogleMapFragment.newInstance(mapInteractionListener)
            }
        }
    }

}
