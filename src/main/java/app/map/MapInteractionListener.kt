/*
 * Events a map view reports to its host; GoogleMapFragment raises only onMapReady and
 * onCameraIdle.
 */
package app.map

interface MapInteractionListener {
    fun onMapReady()
    fun onMarkerClick()
    fun onCameraIdle()
}
