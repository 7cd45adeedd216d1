/*
 * Holds a latitude and longitude together with an AreaCheckResponse.
 */
package com.valvalix.instawash.mvvm.user.address.wash

import app.area.AreaCheckResponse

data class WashAddressCoordData(
        val lat: Double,
        val lon: Double,
        val washAddressResponse: AreaCheckResponse
)
