/*
 * Hosts a Google Maps child fragment and exposes it through the MapView2 interface. Once the
 * activity is created it requests the map asynchronously. onMapReady stores the map, locks
 * rotation, tilt and indoor maps, installs the camera-idle callback and tells the listener the map
 * is ready. Until then googleMap is null, so camera, marker and polygon calls do nothing, and the
 * camera getters return the stored default location and zoom. The listener can come from
 * newInstance or from setMapInteractionListener, and it receives the ready and camera-idle events.
 */
package app.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.WashValue
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import app.util2.AppPrefs

class GoogleMapFragment : Fragment(), MapView2, OnMapReadyCallback {


    /**
     * Events are forwarded only if this is non-null when they fire, so a listener set after
     * onMapReady misses the ready event.
     */
    private var mapInteractionListener: MapInteractionListener? = null
    /**
     * Null until onMapReady runs, and every map operation uses a safe call, so calls made earlier
     * are silently skipped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * 마커들
     */
    private var myLocationMarker: Marker? = null

    /**
     * The SupportMapFragment must exist in the inflated layout under R.id.googleMap; if the lookup
     * returns null, getMapAsync is never called and the map stays null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_google_map, container, false)
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map

        map.uiSettings.apply {
            this.isRotateGesturesEnabled = false
            this.isTiltGesturesEnabled = false
        }
        map.isIndoorEnabled = false

        // cameraIdleListener is a property initializer, so it is already built during
        // construction, well before this callback runs.
        map.setOnCameraIdleListener(cameraIdleListener)
        mapInteractionListener?.onMapReady()
    }

    /**
     * 카메라가 (이동으로 인해) 멈춘 경우 불리는 콜백입니다.
     */
    private val cameraIdleListener = GoogleMap.OnCameraIdleListener {
        mapInteractionListener?.onCameraIdle()
    }

    /**
     * Zoom and target are set together in one CameraPosition; animate chooses a smooth transition
     * or an instant jump.
     */
    override fun animateCamera(lat: Double, lng: Double, zoomLevel: Float, animate: Boolean) {
        val cameraPosition = CameraPosition.Builder()
                .target(LatLng(lat, lng))
                .zoom(zoomLevel)
                .build()
        if (animate)
            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        else
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Reads the saved encoded polylines and decodes each one with PolyUtil into points drawn as a
     * filled polygon; if no data is stored, nothing is drawn, and each call adds new polygons on
     * top of any already present.
     */
    override fun drawPolyLine() {
        val polylineDatas = AppPrefs.getPolylineData(activity)
        if (polylineDatas != null) {
            // The 1dp dimension is converted to pixels once and reused as the stroke width for
            // every polygon.
            val stroke = resources.getDimensionPixelSize(R.dimen.dp_1).toFloat()
            for (data in polylineDatas) {
                val list = PolyUtil.decode(data.polyline)
                val optionPolyline = PolygonOptions().apply {
                    this.addAll(list)
                    this.strokeWidth(stroke)
                    this.strokeColor(ContextCompat.getColor(context!!, R.color.polyline_stoke))
                    this.fillColor(ContextCompat.getColor(context!!, R.color.polyline_fill))
                }
                googleMap?.addPolygon(optionPolyline)
            }
        }

    }

    /**
     * Before the map is ready, these getters report the stored default location and the default
     * zoom instead of a camera position.
     */
    override val cameraLat get() = if (googleMap != null) googleMap!!.cameraPosition.target.latitude else AppPrefs.defaulteLocationData(activity).lat
    override val cameraLng get() = if (googleMap != null) googleMap!!.cameraPosition.target.longitude else AppPrefs.defaulteLocationData(activity).lng
    override val zoomLevel get() = if (googleMap != null) googleMap!!.cameraPosition.zoom else WashValue.DEFAULT_ZOOM_VALUE.toFloat()



    override fun setMapInteractionListener(mapInteractionListener: MapInteractionListener) {
        this.mapInteractionListener = mapInteractionListener
    }

    /**
     * The previous marker is removed first so at most one my-location marker exists; if the map is
     * not ready, the field becomes null.
     */
    override fun setMyLocationMarker(lat: Double, lng: Double) {
        myLocationMarker?.remove()
        myLocationMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_my_location)))
    }

    override fun showZoomLevelButton(show: Boolean) {
        googleMap?.uiSettings?.isZoomControlsEnabled = show
    }

    /**
     * setAllGesturesEnabled also covers rotate and tilt, so passing true re-enables the gestures
     * that onMapReady turned off.
     */
    override fun zoomGestureEnable(enable: Boolean) {
        googleMap?.uiSettings?.setAllGesturesEnabled(enable)
    }

    /**
     * Lets callers attach this view to a container through the interface without casting.
     */
    override val fragment: Fragment get() = this

    companion object {
        @JvmStatic
        fun newInstance(mapInteractionListener: MapInteractionListener?): GoogleMapFragment {
            // Assigns the private field directly, so the listener is in place before the map
            // callbacks can fire.
            val googleMapFragment = GoogleMapFragment()
            googleMapFragment.mapInteractionListener = mapInteractionListener
            return googleMapFragment
        }
    }

}
