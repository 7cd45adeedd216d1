/*
 * Lets callers control the camera, markers, polygons and gestures without knowing which map
 * library backs the view; fragment exposes the Fragment so it can be attached.
 */
package app.map

import androidx.fragment.app.Fragment

interface MapView2 {

    fun setMapInteractionListener(mapInteractionListener: MapInteractionListener)
    fun animateCamera(lat: Double, lng: Double, zoomLevel: Float, animate: Boolean)
    val cameraLat: Double
    val cameraLng: Double
    val zoomLevel: Float
    fun drawPolyLine()
    fun setMyLocationMarker(lat: Double, lng: Double)
    fun showZoomLevelButton(show: Boolean)
    fun zoomGestureEnable(enable: Boolean)
    val fragment: Fragment
}
