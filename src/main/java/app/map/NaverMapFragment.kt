/*
 * Shows a Naver map in a fragment behind the MapView2 interface, so callers can move the camera,
 * draw polygons and place a location marker. onViewCreated finds the MapView and requests the map
 * asynchronously. onMapReady then stores the NaverMap, registers the camera-idle listener, binds
 * the layout's ZoomControlView and notifies the MapInteractionListener. Until then naverMap is
 * null, so most map calls do nothing and the camera getters use stored defaults. Each fragment
 * lifecycle callback is forwarded to the MapView.
 */
package app.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util2.AppPrefs
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.WashValue
import com.google.android.gms.maps.model.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapView
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolygonOverlay
import com.naver.maps.map.widget.ZoomControlView
import androidx.core.content.ContextCompat
import com.google.maps.android.PolyUtil

class NaverMapFragment : Fragment(), MapView2, OnMapReadyCallback {

    companion object {
        @JvmStatic
        fun newInstance(mapInteractionListener: MapInteractionListener?) = NaverMapFragment().apply {
            this.mapInteractionListener = mapInteractionListener
        }
    }

    private lateinit var mapView: MapView
    private var naverMap: NaverMap? = null
    private var myLocationMarker: Marker? = null
    private var mapInteractionListener: MapInteractionListener? = null
    private lateinit var zoomControlView: ZoomControlView
    private val cameraIdleListener = NaverMap.OnCameraIdleListener {
        notifyCameraIdle()
    }

    private fun notifyCameraIdle() {
        mapInteractionListener?.onCameraIdle()
    }

    /**
     * Converts Google Maps LatLng points, such as those from PolyUtil.decode, to the Naver SDK's
     * LatLng type in the same order. An empty list gives an empty list.
     */
    private fun toNaverLatLngList(latLngList: List<LatLng>): List<com.naver.maps.geometry.LatLng> {
        return ArrayList<com.naver.maps.geometry.LatLng>().also { naverLatLngList ->
            latLngList.forEach {
                naverLatLngList.add(com.naver.maps.geometry.LatLng(it.latitude, it.longitude))
            }
        }
    }

    override fun animateCamera(lat: Double, lng: Double, zoomLevel: Float, animate: Boolean) {
        // The zoom is widened to double for the Naver API. Without animate the camera jumps at
        // once; with it the camera eases over 2000 ms. Nothing happens before the map is ready.
        naverMap?.moveCamera(
            CameraUpdate.scrollAndZoomTo(com.naver.maps.geometry.LatLng(lat, lng), zoomLevel.toDouble())
                .apply {
                    if (animate) animate(CameraAnimation.Easing, 2000)
                }
        )
    }

    override fun drawPolyLine() {
        // Each stored entry's encoded polyline is decoded and drawn as a filled, outlined polygon,
        // and a null list draws nothing. Before the map is ready the overlays get no map and stay
        // hidden. Earlier overlays are not removed, so each call adds new ones.
        AppPrefs.getPolylineData(activity)?.forEach {

            val pointsList: List<LatLng> = PolyUtil.decode(it.polyline)

            PolygonOverlay().apply {
                coords = toNaverLatLngList(pointsList)
                outlineColor = ContextCompat.getColor(requireContext(), R.color.polyline_stoke)
                outlineWidth = resources.getDimension(R.dimen.dp_1).toInt()
                color = ContextCompat.getColor(requireContext(), R.color.polyline_fill)
            }.setMap(naverMap)
        }
    }

    /**
     * Before the map is ready, the camera getters report the stored default location and
     * DEFAULT_ZOOM_VALUE.
     */
    override val cameraLat get() = naverMap?.cameraPosition?.target?.latitude ?: AppPrefs.defaulteLocationData(activity).lat

    override val cameraLng get() = naverMap?.cameraPosition?.target?.longitude ?: AppPrefs.defaulteLocationData(activity).lng

    override val zoomLevel get() = naverMap?.cameraPosition?.zoom?.toFloat() ?: WashValue.DEFAULT_ZOOM_VALUE.toFloat()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_naver_map, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onMapReady(map: NaverMap) {
        this.naverMap = map
        this.naverMap?.addOnCameraIdleListener(cameraIdleListener)
        // The SDK's built-in zoom buttons are turned off because the layout's ZoomControlView is
        // bound to this map below.
        this.naverMap?.uiSettings?.isZoomControlEnabled = false

        val zoomControlView: ZoomControlView = view?.findViewById<View>(R.id.zoom) as ZoomControlView
        this.zoomControlView = zoomControlView
        this.zoomControlView.setMap(this.naverMap)

        mapInteractionListener?.onMapReady()
    }

    override fun onPause() {
        super.onPause()
        this.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mapView is assigned here, and all later lifecycle forwards depend on it. onCreate is
        // forwarded before the map is requested.
        mapView = view.findViewById<MapView>(R.id.naverMap)!!
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this@NaverMapFragment)
    }

    override fun setMapInteractionListener(mapInteractionListener: MapInteractionListener) {
        this.mapInteractionListener = mapInteractionListener
    }

    override fun setMyLocationMarker(lat: Double, lng: Double) {
        // The old marker is detached first, so at most one location marker is shown. If the map is
        // not ready, the new marker is kept but not displayed.
        myLocationMarker?.map = null
        myLocationMarker = Marker().also {
            it.position = com.naver.maps.geometry.LatLng(lat, lng)
            it.icon = OverlayImage.fromResource(R.drawable.icon_map_my_location)
            it.map = naverMap
        }
    }

    override fun showZoomLevelButton(show: Boolean) {
        // zoomControlView is only assigned in onMapReady, so calling this earlier throws an
        // uninitialized-property error.
        if (show){
            zoomControlView.visibility = View.VISIBLE
        } else {
            zoomControlView.visibility = View.GONE
        }
    }

    override fun zoomGestureEnable(enable: Boolean) {
        // 전달된 값과 관계없이 줌 제스처는 항상 활성화됩니다
        naverMap?.uiSettings?.isZoomGesturesEnabled = true
    }

    override val fragment: Fragment
        get() = this
}
