/*
 * Shows a list of orders as markers on a Google map and reports which order the user taps.
 * newInstance passes the orders in as a parcelable list in the arguments, onCreate reads them
 * back, and they are drawn once the map is ready. Each marker icon is a small layout rendered to a
 * bitmap that shows the order's start time, and the marker's tag holds the order's list index. The
 * camera is fitted to all markers, or centred on the one order when there is only one. The host
 * context must implement NorlaVexListener, which gets the order number of a tapped marker; the
 * listener is cleared on detach.
 */
package app.norlavex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.fragment.LocationMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.util2.DateTimeFormats

class NorlaVexFragment : LocationMapFragment() {

    companion object {

        @JvmStatic
        fun newInstance(orders: ArrayList<OrderData>): NorlaVexFragment {
            val fragment = NorlaVexFragment()
            val bundle = Bundle()
            // This key must equal KEY_WASH_MAP_ORDERS, which onCreate reads; if the two differ,
            // orders stays null and no markers are drawn.
            bundle.putParcelableArrayList("wash_map_orders", orders)
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_WASH_MAP_ORDERS = "wash_map_orders"
    }

    private var listener: NorlaVexListener? = null

    /**
     * Null until onCreate reads the arguments, and it stays null if there were none;
     * updateMapBounds then returns early.
     */
    private var orders: ArrayList<OrderData>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NorlaVexListener) {
            listener = context
        } else {
            // Attaching to a context that does not implement NorlaVexListener fails at once.
            throw RuntimeException("$context must implement NorlaVexInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orders = it.getParcelableArrayList(KEY_WASH_MAP_ORDERS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_wash_map, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Map setup is skipped when onCreateView produced no view.
        view ?: return
        initMap()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)

        // Hides the map toolbar that Google Maps can show after a marker tap.
        googleMap.uiSettings?.isMapToolbarEnabled = false

        googleMap.setOnMarkerClickListener(markerClickListener)

        updateMapBounds()
    }

    /**
     * The service-area, location and snackbar hooks of LocationMapFragment are no-ops here, so
     * this map only displays the given orders.
     */
    override fun checkServiceArea(lat: Double, lng: Double, showProgress: Boolean, showDialog: Boolean) {
        // not need
    }

    override fun onServiceAreaChecked(data: CheckServiceAreaData, showError: Boolean, isMyLocation: Boolean) {
        // not need
    }

    override fun enableLocation() {
        // not need
    }

    override fun updateSnackbar(messageResId: Int) {
        // not need
    }

    private fun updateMapBounds() {

        val orders = orders ?: return

        val builder = LatLngBounds.Builder()

        // The size check is needed because a do-while body runs once even on an empty list; with
        // it, the loop visits each index from 0 to size-1.
        if (orders.size > 0) {
            var count = 0
            do {
                val order = orders[count]
                val marker = addMarker(count, order)
                // A marker that could not be added is left out of the bounds.
                marker?.position?.let {
                    builder.include(it)
                }

                count++
            } while (count < orders.size)
        }

        // With two or more orders the camera fits the bounds of all markers, using the screen size
        // in pixels and dp_100 as padding. With one order the camera centres on it at zoom 15
        // instead, and with none it does not move.
        if (orders.size > 1) {
            val bounds = builder.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels,
                resources.getDimension(R.dimen.dp_100).toInt()
            )
            googleMap.moveCamera(cameraUpdate)
        } else if (orders.size == 1) {
            // Uses the order's coordinates rather than a marker position, so the camera moves even
            // if that marker was not added.
            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(orders[0].userLat, orders[0].userLng))
                .zoom(15f).build()
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap.moveCamera(cameraUpdate)
        }
    }

    private fun addMarker(position: Int, order: OrderData): Marker? {
        val startDateUtc = order.orderStartDateUtc
        val bitmap = createMarkerIcon(startDateUtc)
        return googleMap.addMarker(
            MarkerOptions().position(LatLng(order.userLat, order.userLng))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )?.apply {
            // The tag stores the list index that handleMarkerClick uses to look the order up
            // again.
            tag = position
        }
    }

    private fun createMarkerIcon(startDateUtc: String): Bitmap {
        // The view is inflated without a parent and measured with UNSPECIFIED so it takes its
        // natural size; layout() then sets the width and height that viewToBitmap reads.
        val view = layoutInflater.inflate(R.layout.item_wash_map, null, false) as ConstraintLayout
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val textView = view.getChildAt(0) as TextView

        // The label is the order's start time, formatted from the UTC string by
        // DateTimeFormats.getHourStrWithMinute.
        textView.text = DateTimeFormats.getHourStrWithMinute(startDateUtc)

        return viewToBitmap(view)
    }

    private fun viewToBitmap(view: View): Bitmap {
        // The bitmap is sized from the laid-out view, and the view draws itself onto it through a
        // Canvas; ARGB_8888 keeps an alpha channel around the marker shape.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private val markerClickListener = GoogleMap.OnMarkerClickListener {
        handleMarkerClick(it)
    }

    private fun handleMarkerClick(marker: Marker): Boolean {
        // The tag is the index set in addMarker, and it indexes the same orders list.
        val position = marker.tag as Int

        orders?.let { orderList ->
            val order = orderList[position]
            listener?.onMarkerClick(order.orderNo)
        }

        // Returning true consumes the click, so the map skips its default marker behaviour.
        return true
    }
}
