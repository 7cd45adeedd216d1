/*
 * Lets the user choose and confirm a service address on a map for the order passed in as
 * ORDER_DATA, and finishes at once if that extra is missing. The activity hosts an injected map
 * fragment, a location helper and a search list under the main address field, and it hands every
 * request to an injected view model. It answers that view model through the Rx subjects it
 * subscribes to in bindViewModel. Typing is debounced through textChange into searchAddress, and
 * the results come back to updateSearchResults; a picked result moves the camera, and each camera
 * stop triggers a service-area check. Both address fields share focusState, ignoreTextChange and
 * the dim overlay, and a field's cursor visibility marks whether it is the active one.
 */
package com.valvalix.instawash.mvvm.user.address.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.adapter.SearchResultAdapter
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.common.location.LocationHelper
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.LocationData
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData
import com.valvalix.instawash.http.user.address.search.LocationResponse
import com.valvalix.instawash.root.GlobalApplication
import com.valvalix.instawash.ui.UserCarListActivity
import com.valvalix.instawash.ui.view.BackPressEditTextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.SphericalUtil
import com.jakewharton.rxbinding2.view.RxView
import api.factory.CheckBlackListResponse
import app.bookmark.filter.BookmarkFilter
import app.databinding.UserAddressDetailBinding
import app.map.MapInteractionListener
import app.map.MapView2
import app.ui.widget.ExcludeColumnItemDecoration
import app.util2.AppPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements MapInteractionListener so the map fragment can call onMapReady, onCameraIdle and
 * onMarkerClick; setupMapFragment registers the activity as that listener.
 */
class UserAddressDetailActivity : RxBaseActivity(), MapInteractionListener {

    /**
     * The Named qualifier picks which MapView2 binding the component injects; setupMapFragment
     * places its fragment into map_container.
     */
    @Inject
    @field:Named("UserAddressDetail")
    lateinit var mapFragment: MapView2

    @Inject
    lateinit var viewModel: UserAddressDetailViewModel
    /**
     * Assigned in setupLocationHelper, so it stays uninitialized when onCreate finishes early for
     * a missing ORDER_DATA; that is why onDestroy checks isInitialized.
     */
    private lateinit var locationHelper: LocationHelper
    private val bookmarkHelper: BookmarkFilter = BookmarkFilter()

    private lateinit var binding: UserAddressDetailBinding
    /**
     * Fed by afterTextChanged and debounced by 400 ms in bindViewModel, so a search runs only
     * after typing pauses; typing "ab" and then "abc" within 400 ms gives one search, for "abc".
     */
    val textChange: PublishSubject<String> = PublishSubject.create()
    private val TAG = UserAddressDetailActivity::class.simpleName

    /**
     * Recent locations from AppPrefs, read again on each touch of the main field and on each
     * search-result update; updateSearchResults uses them to decide whether the list has anything
     * to show.
     */
    private var latestLocations: ArrayList<LocationData>? = null
    /**
     * initView runs before setupSearchRecycler, so this is the list instance the adapter receives;
     * after that, updateSearchResults clears and refills it in place and never reassigns it.
     */
    private var searchResults: ArrayList<LocationResponse> = arrayListOf()
    /**
     * Only the latest list from updateBookmarks; updateSearchResults uses it to keep the list
     * visible when there are no search hits.
     */
    private var bookmarks: ArrayList<BookmarkData>? = null

    /**
     * Set to GAINED when either field is touched and to LOST by hideKeyboard and onBackPressed;
     * backPressListener reads it to decide whether a back press only closes the keyboard.
     */
    private var focusState: Int = FOCUS_STATE_LOST
    /**
     * Set when Enter picks the first result, so neither the setText that follows nor the next
     * result emission reopens the list; afterTextChanged skips while it is set, and the next
     * updateSearchResults call clears it.
     */
    private var ignoreTextChange: Boolean = false

    private lateinit var searchAdapter: SearchResultAdapter
    private var alertDialog: AlertDialog? = null

    private var orderData: OrderData? = null
    private var mainMapZoom = WashValue.DEFAULT_ZOOM_VALUE
    private var snackbar: Snackbar? = null

    /**
     * Acts only on an Enter key-down and always returns false, so the key still reaches the
     * field's default handling.
     */
    private val addressKeyListener: View.OnKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            if (v.id == R.id.editAddress) {
                ignoreTextChange = true
                hideKeyboard(binding.editAddress)
                // Enter accepts the top search result: with three results, the first one's address
                // is written into the field, saved as a latest location and selected. With no
                // results, the field is cleared, the current camera position is checked again and
                // a toast is shown.
                if (searchResults.size > 0) {
                    val result: LocationResponse = searchResults[0]
                    // lat and lng are nullable, and moveCameraToLocationResponse parses them as
                    // text; if either is missing, nothing is filled in or selected and only the
                    // deactivation below runs.
                    if (result.lat != null && result.lng != null) {
                        binding.editAddress.setText(searchResults[0].address)
                        LocationHelper.setLatestLocation(this, result.lat, result.lng, result.address)
                        selectLocationResponse(result)
                    }
                } else {
                    binding.editAddress.setText("")
                    checkCurrentPositionServiceArea()
                    showToast(getString(R.string.no_results_found))
                }
                // Passing true here also hides the keyboard, along with the dim overlay, the clear
                // button and the list.
                deactivateAddressInput(binding.editAddress, binding.btnClose, true)
            } else if (v.id == R.id.editAddress2) {
                // On the second field, Enter only marks it inactive; with false the keyboard stays
                // open.
                deactivateAddressInput(binding.editAddress2, binding.btnClose2, false)
            }
        }
        false
    }

    private val addressTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Searches only while the main field is active (cursor visible) and the dim overlay shows.
        // If the text is under two characters and the list is open, it closes the list and
        // returns; deleting down to "a" hides the list without a search. If the list is already
        // hidden, short text still falls through and is emitted.
        override fun afterTextChanged(s: Editable) {
            if (ignoreTextChange) return
            if (!binding.editAddress.isCursorVisible) return
            if (s.toString().length < 2) {
                if (binding.searchRecyclerView.visibility == View.VISIBLE) {
                    // Pan mode is used while the list is hidden; updateSearchResults switches to
                    // resize mode when it shows the list.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    binding.searchRecyclerView.visibility = View.GONE
                    return
                }
            }
            if (binding.viewDim.visibility == View.VISIBLE) {
                textChange.onNext(s.toString())
            }
        }
    }

    /**
     * Returning true consumes the back press. The first back after a field is touched, while the
     * second field is not active, only hides the keyboard; hideKeyboard then sets focusState to
     * LOST, so the next back press reaches the checks below.
     */
    private val backPressListener: BackPressEditTextView.OnBackPressListener = BackPressEditTextView.OnBackPressListener {
        if (focusState == FOCUS_STATE_GAINED && !binding.editAddress2.isCursorVisible) {
            hideKeyboard(binding.editAddress)
            return@OnBackPressListener true
        }
        when {
            // Otherwise the active field is closed, with its keyboard and the dim overlay; false
            // lets normal back handling run, which finishes the activity.
            binding.editAddress.isCursorVisible -> {
                deactivateAddressInput(binding.editAddress, binding.btnClose, true)
                true
            }
            binding.editAddress2.isCursorVisible -> {
                deactivateAddressInput(binding.editAddress2, binding.btnClose2, true)
                true
            }
            else -> false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    var editAddress2TouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            focusState = FOCUS_STATE_GAINED
            deactivateAddressInput(binding.editAddress, binding.btnClose, false)
            activateAddressInput(binding.editAddress2, binding.btnClose2, false)
        }
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    var editAddressTouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            focusState = FOCUS_STATE_GAINED
            if (binding.searchRecyclerView.visibility != View.VISIBLE) {
                latestLocations = AppPrefs.getLatestLocations(this)
                searchAdapter.notifyDataSetChanged()
                deactivateAddressInput(binding.editAddress2, binding.btnClose2, false)
                activateAddressInput(binding.editAddress, binding.btnClose, true)
                binding.editAddress.setText("")
                searchAddress("")
            }
        }
        false
    }

    /**
     * Recent and bookmark items carry coordinates, so the camera moves straight to them at the
     * default zoom; a search response goes through selectLocationResponse, which may first need a
     * place lookup. The camera stop then triggers the service-area check in onCameraIdle.
     */
    private val searchItemClickListener: SearchResultAdapter.ItemClickListener = object : SearchResultAdapter.ItemClickListener {
        override fun onItemClick(location: LocationData) {
            deactivateAddressInput(binding.editAddress, binding.btnClose, true)
            binding.editAddress.setText(location.address)
            animateCamera(location.lat, location.lng, WashValue.DEFAULT_ZOOM_VALUE.toFloat(), true)
        }

        override fun onItemClick(location: BookmarkData) {
            deactivateAddressInput(binding.editAddress, binding.btnClose, true)
            binding.editAddress.setText(location.address)
            animateCamera(location.lat, location.lng, WashValue.DEFAULT_ZOOM_VALUE.toFloat(), true)
        }

        override fun onItemClick(location: LocationResponse) {
            deactivateAddressInput(binding.editAddress, binding.btnClose, true)
            binding.editAddress.setText(location.address)
            selectLocationResponse(location)
        }
    }

    private val backClickListener: View.OnClickListener = View.OnClickListener {
        finish()
    }

    /**
     * The order of steps matters. Injection comes before binding because the layout references
     * viewModel, and ORDER_DATA is checked before any use of orderData. initView runs before
     * setupSearchRecycler so the adapter gets the fresh searchResults list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as GlobalApplication).component.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_address_detail)
        binding.activity = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        unbinder = ButterKnife.bind(this)

        orderData = intent.getParcelableExtra("ORDER_DATA")
        if (orderData == null) {
            Toast.makeText(this, R.string.invalid_access, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        viewModel.orderData = orderData!!
        // The zoom comes from the previous screen, 15 when absent, and onMapReady uses it for the
        // first camera position.
        mainMapZoom = intent.getFloatExtra("MAIN_ZOOM_LEVEL", 15.0f)

        bindViewModel()
        setupMapFragment()
        setupLocationHelper()
        initView()
        setupSearchRecycler()
    }

    /**
     * Saved under the same key as the intent extra, and read back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("ORDER_DATA", orderData)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        orderData = savedInstanceState.getParcelable("ORDER_DATA")
    }

    /**
     * Logs the screen and asks for location services. For orders that are not reservations it
     * clears any saved temp order; goToCarList saves it again before leaving.
     */
    override fun onResume() {
        super.onResume()
        sharedInstance.screen(AnalyticsScreenName.VIEW_WRITE_USER_ADDRESS)

        locationHelper.checkEnableLocationService()
        if (orderData == null || !orderData!!.isWashTypeReserve) {
            AppPrefs.saveTempOrder(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the early finish in onCreate, which returns before setupLocationHelper
        // runs.
        if (::locationHelper.isInitialized) {
            locationHelper.stopLocationUpdates()
        }
    }

    override fun onBackPressed() {
        // Reset so a later back press in an address field does not treat a field as still touched.
        focusState = FOCUS_STATE_LOST
        super.onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rect = Rect()
        binding.layoutToolbar.getGlobalVisibleRect(rect)
        return if (rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    // MapInteractionListener
    override fun onMapReady() {
        // On map load, zoom buttons are hidden and the polyline drawn, and the device marker is
        // placed if a last location exists. The camera then centers on the order's user
        // coordinates at the passed zoom, without animation.
        mapFragment.showZoomLevelButton(false)
        mapFragment.drawPolyLine()

        locationHelper.getLastLocation {
            if (it != null) {
                mapFragment.setMyLocationMarker(it.latitude, it.longitude)
            }
        }

        if (orderData != null) {
            animateCamera(orderData!!.userLat, orderData!!.userLng, mainMapZoom.toFloat(), false)
        }
    }

    /**
     * After each camera move, the my-location button is recolored by distance and the new camera
     * center is checked against the service area; the answer arrives as a snackbar through
     * showSnackbarData.
     */
    override fun onCameraIdle() {
        locationHelper.getLastLocation {
            if (it != null) {
                updateMyLocationButton(it)
            }
        }
        checkCurrentPositionServiceArea()
    }

    override fun onMarkerClick() {

    }

    fun animateCamera(lat: Double, lng: Double, zoom: Float, animate: Boolean) {
        mapFragment.animateCamera(lat, lng, zoom, animate)
    }

    fun clickMyLocation() {
        // Does nothing when checkEnableLocationService returns false.
        if (!locationHelper.checkEnableLocationService()) return
        moveCameraToMyLocation()
    }

    fun onClickBtnClose() {
        // Clearing the text and calling searchAddress("") shows recents or bookmarks in place of
        // the old hits.
        binding.editAddress.setText("")
        searchAddress("")
    }

    fun onClickBtnClose2() {
        binding.editAddress2.setText("")
    }

    private fun bindViewModel() {
        // All subscriptions go into disposables. Each is moved onto the main thread because it
        // touches views or dialogs.
        subscribeString(viewModel.showMessageErrorToast())
        subscribeInteger(viewModel.showMessageErrorToastByResId())
        subscribeBoolean(viewModel.progressIsVisible())

        // The blacklist chain loops back: the view model emits location data, then the current
        // camera center and that data's area id go to requestCheckBlackList, whose reply opens
        // showCheckBlackListDialog.
        disposables.addAll(
                RxView.clicks(btnToolbarLeft)
                        .subscribe { finish() },

                viewModel.locationListSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { locations -> updateSearchResults(locations) },

                viewModel.showSnackbarData.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showServiceAreaSnackbar(it) },

                viewModel.saveGarageInfoData.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { AppPrefs.setGarageOutSideYn(this, it) },

                viewModel.showAlertCheckBlackListData.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showCheckBlackListDialog(it) },

                viewModel.showAlertAddressVerificationData.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showCheckAddressDialog(it) },

                viewModel.closeKeyboardData.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { hideKeyboard(binding.editAddress2) },

                viewModel.selectedLocationSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { moveCameraToLocationResponse(it) },

                viewModel.noWashOutsideReasonDataData.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showOutsideWashReasonDialog(it.title, it.msg) },

                viewModel.bookmarkListSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateBookmarks(it) },

                viewModel.getLocationForCheckBlackList.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { locationData ->
                            viewModel.requestCheckBlackList(mapFragment.cameraLat,
                                    mapFragment.cameraLng, locationData.tbAreaId)
                        },

                textChange.debounce(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { searchAddress(it) }
                        .subscribe()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.btnLeft.setImageResource(R.drawable.btn_actionbar_back)
        binding.btnLeft.setOnClickListener(backClickListener)

        if (orderData != null) {
            binding.editAddress.setText(orderData!!.userAddr)
            binding.editAddress2.setText(orderData!!.userAddr2)

            // Subscription orders get a disabled main field with no watcher, back or Enter
            // handling, so its address cannot be searched; the second field is always wired up
            // below.
            if (orderData!!.isWashTypeSubscription) {
                binding.editAddress.isEnabled = false
            } else {
                binding.editAddress.isEnabled = true
                binding.editAddress.addTextChangedListener(addressTextWatcher)
                binding.editAddress.setOnBackPressListener(backPressListener)
                binding.editAddress.setOnKeyListener(addressKeyListener)
                binding.editAddress.imeOptions = EditorInfo.IME_ACTION_SEARCH
            }
        }

        // Both garage buttons join the garage label and their own label with " : ".
        binding.btnGarageIn.text = MessageFormat.format(
                "{0} : {1}",
                getString(R.string.garage),
                getString(R.string.garage_inside))
        binding.btnGarageOut.text = MessageFormat.format(
                "{0} : {1}",
                getString(R.string.garage),
                getString(R.string.garage_outside))

        // Cursor visibility is the active-field flag, so the main field starts inactive.
        binding.editAddress.isCursorVisible = false
        binding.editAddress.setOnTouchListener(editAddressTouchListener)

        binding.editAddress2.setOnBackPressListener(backPressListener)
        binding.editAddress2.setOnKeyListener(addressKeyListener)
        binding.editAddress2.setOnTouchListener(editAddress2TouchListener)

        latestLocations = AppPrefs.getLatestLocations(this)
        searchResults = arrayListOf()

        // The view model sets up the inside and outside buttons from the stored garage location
        // and outside flag.
        viewModel.configureIndoorAndOutDoorButton(AppPrefs.getGarageLocation(this), AppPrefs.getGarageOutSideYn(this))

        val user: UserData? = AppPrefs.getUserData(applicationContext)
        // Bookmarks are requested only when a user is stored; the list comes back on
        // bookmarkListSubject to updateBookmarks.
        if (user != null) {
            viewModel.requestBookmarkList(user.id)
        }
    }

    private fun setupMapFragment() {
        // The listener is registered before the fragment is added, so onMapReady reaches this
        // activity.
        mapFragment.setMapInteractionListener(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.map_container, mapFragment.fragment)
                .commit()
    }

    private fun setupSearchRecycler() {
        // The adapter shares latestLocations and searchResults; later changes mutate searchResults
        // in place and then call notifyDataSetChanged.
        searchAdapter = SearchResultAdapter(this, latestLocations, searchResults)
        searchAdapter.setListener(searchItemClickListener)
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchRecyclerView.addItemDecoration(ExcludeColumnItemDecoration(
                binding.searchRecyclerView.resources.getDimensionPixelOffset(R.dimen.dp_1),
                binding.searchRecyclerView.resources.getDimensionPixelOffset(R.dimen.dp_10), false))
        binding.searchRecyclerView.setHasFixedSize(true)
        binding.searchRecyclerView.adapter = searchAdapter
    }

    private fun setupLocationHelper() {
        locationHelper = LocationHelper(this)
        // The LiveData observer is tied to this activity's lifecycle; each update moves the device
        // marker and recolors the my-location button.
        locationHelper.locationLiveData.observe(this, Observer { this.onLocationUpdated(it) })
    }

    private fun onLocationUpdated(location: Location) {
        mapFragment.setMyLocationMarker(location.latitude, location.longitude)
        updateMyLocationButton(location)
    }

    private fun checkCurrentPositionServiceArea() {
        // Does nothing without orderData; it sends the camera center and the reserve flag, with
        // the last argument fixed to false.
        if (orderData != null) {
            viewModel.requestCurrentPositionIsInServiceArea(
                    mapFragment.cameraLat, mapFragment.cameraLng, orderData!!.isWashTypeReserve, false)
        }
    }

    private fun moveCameraToMyLocation() {
        locationHelper.getLastLocation { location ->
            if (location != null) {
                animateCamera(location.latitude, location.longitude, WashValue.DEFAULT_ZOOM_VALUE.toFloat(), true)
            }
        }
    }

    private fun moveCameraToLocationResponse(location: LocationResponse) {
        // The coordinates are parsed from text; a missing or unparseable value leaves the camera
        // where it is, and a parse failure is only logged.
        if (location.lat == null || location.lng == null) return
        try {
            animateCamera(java.lang.Double.parseDouble(location.lat!!), java.lang.Double.parseDouble(location.lng!!), WashValue.DEFAULT_ZOOM_VALUE.toFloat(), true)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun updateMyLocationButton(location: Location) {
        val myLatLng = LatLng(location.latitude, location.longitude)
        val mapCameraLatLng = LatLng(mapFragment.cameraLat, mapFragment.cameraLng)
        // SphericalUtil gives the distance in metres, so a camera 6 m from the device uses the
        // selected drawable and one 25 m away uses the normal drawable.
        val distance = SphericalUtil.computeDistanceBetween(myLatLng, mapCameraLatLng)
        val enabled = distance < MY_LOCATION_DISTANCE_LIMIT

        binding.btnMyLocation.setBackgroundResource(if (enabled)
            R.drawable.btn_map_location_select
        else
            R.drawable.btn_map_location_normal)
    }

    private fun selectLocationResponse(locationResponse: LocationResponse) {
        // With a placeId the view model fetches the coordinates, and the reply returns on
        // selectedLocationSubject to moveCameraToLocationResponse; without one, the response's own
        // lat and lng are used.
        if (!TextUtils.isEmpty(locationResponse.placeId)) {
            viewModel.requestLocationInfoWithGoogle(locationResponse.placeId!!)
        } else {
            moveCameraToLocationResponse(locationResponse)
        }
    }

    private fun goToCarList() {
        // The analytics event is sent only when orderData is present. The temp order is saved in
        // either case so the car list screen can read it.
        if (orderData != null) {
            sharedInstance.track(AnalyticsEventName.INPUT_USER_ADDRESS, mapOf(
                    AnalyticsProperty.OUTSIDE_YN.name to orderData!!.isOrderOutsideYn,
                    AnalyticsProperty.RESERVE_YN.name to orderData!!.isWashTypeReserve,
                    AnalyticsProperty.TB_AREA_ID.name to orderData!!.tbAreaId,
                    AnalyticsProperty.LAT.name to orderData!!.userLat,
                    AnalyticsProperty.LON.name to orderData!!.userLng))
        }

        AppPrefs.saveTempOrder(this, orderData)
        val i = Intent(this, UserCarListActivity::class.java)
        startActivity(i)
    }

    /**
     * Confirm goes on to the car list. Cancel shows the complaint guide when it is non-empty, and
     * confirming that guide finishes this activity. Show is skipped while finishing, so no dialog
     * opens on a closing window.
     */
    private fun showCheckBlackListDialog(checkBlackListResponse: CheckBlackListResponse) {
        val builder = AlertDialog.Builder(this)
                .setMessage(checkBlackListResponse.msg)
                .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                    goToCarList()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                    if (!TextUtils.isEmpty(checkBlackListResponse.complainGuideMsg)) {
                        showMessageDialog(checkBlackListResponse.complainGuideMsg)
                    }
                }

        val dialog = builder.create()
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun showCheckAddressDialog(address: String) {
        val builder = AlertDialog.Builder(this)
        // The message is the address in double quotes followed by the check_address text; Yes goes
        // on to the car list.
        builder.setMessage("\"" + address + "\"" + getString(R.string.check_address))
                .setPositiveButton(R.string.yes) { _, _ -> goToCarList() }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        if (dialog.isShowing) {
            dialog.dismiss()
        }

        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Confirming this dialog finishes the activity, which ends the address flow.
     */
    private fun showMessageDialog(msg: String?) {
        val builder = AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }

        val dialog = builder.create()
        if (!isFinishing) {
            dialog.show()
        }
    }

    private fun showOutsideWashReasonDialog(title: String, msg: String) {
        // Only one reason dialog is kept in alertDialog; an open one is closed before a new one is
        // built.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.alert_wash_outside_reason, null)

        val txtTitle: TextView = view.findViewById<TextView>(R.id.txtTitle)!!
        val txtMsg: TextView = view.findViewById<TextView>(R.id.txtMsg)!!

        val btnOk: Button = view.findViewById<Button>(R.id.btnOk)!!

        txtTitle.text = title
        txtMsg.text = msg

        builder.setView(view)
        alertDialog = builder.create()

        btnOk.setOnClickListener {
            alertDialog!!.dismiss()
            // Closing the reason dialog writes false to outSideWashAvailableLiveData.
            viewModel.outSideWashAvailableLiveData.value = false
        }

        alertDialog!!.show()
    }

    private fun showServiceAreaSnackbar(checkServiceAreaData: CheckServiceAreaData) {
        // A single snackbar is reused. Repeated area checks update its text and color in place,
        // and it is shown only when not already showing.
        if (snackbar != null) {
            snackbar!!.setText(checkServiceAreaData.msg)
        } else {
            snackbar = Snackbar.make(binding.layoutRoot, checkServiceAreaData.msg, Snackbar.LENGTH_SHORT)
            // The callback is added once, at creation. It lifts the bottom layout by the snackbar
            // height while the snackbar is shown and returns it to 0 when it is dismissed, so the
            // snackbar does not cover it.
            snackbar!!.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                super.onDismissed(snackbar, event)
                setBottomLayoutTranslation(0)
            }

            override fun onShown(snackbar: Snackbar) {
                super.onShown(snackbar)
                setBottomLayoutTranslation(-snackbar.view.height)
            }
            })
        }

        // Accent color when the service is available, col_cd4949 otherwise.
        if (checkServiceAreaData.isServiceAvailable) {
            snackbar!!.view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            snackbar!!.view.setBackgroundColor(ContextCompat.getColor(this, R.color.col_cd4949))
        }

        if (!snackbar!!.isShown) {
            snackbar!!.show()
        }
    }

    private fun setBottomLayoutTranslation(translationY: Int) {
        binding.layoutBottom.translationY = translationY.toFloat()
    }

    private fun updateBookmarks(latestBookmarks: ArrayList<BookmarkData>) {
        bookmarks = latestBookmarks
        // Prefs get the list filtered by bookmarkHelper, while the adapter gets the full list.
        AppPrefs.setBookmarks(applicationContext, bookmarkHelper.getBookmarks(latestBookmarks, false, false))
        searchAdapter.updateBookmarks(latestBookmarks)
        searchAdapter.notifyDataSetChanged()
    }

    private fun updateSearchResults(searchResults: ArrayList<LocationResponse>?) {
        // Recents are reloaded first. While ignoreTextChange is set, this one emission is
        // swallowed and the flag cleared, so the list stays as the Enter handler left it.
        latestLocations = AppPrefs.getLatestLocations(this)
        if (ignoreTextChange) {
            ignoreTextChange = false
            return
        }

        when {
            // Cases: any hits are shown. With no hits, the list stays open with hits cleared if
            // the call was a search (non-null) and recents exist, or if any bookmarks exist;
            // otherwise it hides. For example, searchAddress("") passes null, so with recents but
            // no bookmarks the list hides.
            searchResults != null && searchResults.size > 0 -> {
                this.searchResults.clear()
                this.searchResults.addAll(searchResults)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                binding.searchRecyclerView.visibility = View.VISIBLE
                searchAdapter.notifyDataSetChanged()
            }
            (searchResults != null && latestLocations != null && latestLocations!!.size > 0)
                    || (bookmarks != null && bookmarks!!.size > 0) -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                this.searchResults.clear()
                binding.searchRecyclerView.visibility = View.VISIBLE
                searchAdapter.notifyDataSetChanged()
            }
            else -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                binding.searchRecyclerView.visibility = View.GONE
            }
        }
    }

    private fun searchAddress(addressKeyword: String) {
        // An empty keyword skips the request and goes straight to updateSearchResults(null); any
        // other keyword is sent with the camera center.
        if (TextUtils.isEmpty(addressKeyword)) {
            updateSearchResults(null)
            return
        }
        viewModel.requestSearchAddress(addressKeyword, mapFragment.cameraLat, mapFragment.cameraLng)
    }

    /**
     * The dim overlay and its click handler are set only when visibleDimView is true; clicking the
     * overlay deactivates both fields.
     */
    private fun activateAddressInput(view: EditText, btn: AppCompatImageButton?, visibleDimView: Boolean) {
        view.isCursorVisible = true
        if (visibleDimView) {
            binding.viewDim.visibility = View.VISIBLE
            binding.viewDim.setOnClickListener(dimClickListener)
        }
        btn?.visibility = View.VISIBLE
    }

    /**
     * Always hides the dim overlay, the button and the list; the keyboard is hidden only when
     * visibleDimView is true.
     */
    private fun deactivateAddressInput(view: EditText, btn: AppCompatImageButton?, visibleDimView: Boolean) {
        view.isCursorVisible = false
        binding.viewDim.visibility = View.GONE
        btn?.visibility = View.GONE
        if (binding.searchRecyclerView.visibility == View.VISIBLE) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.searchRecyclerView.visibility = View.GONE
        }
        if (visibleDimView) {
            hideKeyboard(view)
        }
    }

    private val dimClickListener: View.OnClickListener = View.OnClickListener {
        deactivateAddressInput(binding.editAddress, binding.btnClose, true)
        deactivateAddressInput(binding.editAddress2, binding.btnClose2, true)
    }

    private fun hideKeyboard(view: EditText) {
        // Setting LOST here means the next back press is handled by the field-closing branches of
        // backPressListener.
        focusState = FOCUS_STATE_LOST
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        /**
         * The two values of focusState.
         */
        private const val FOCUS_STATE_LOST = 1
        private const val FOCUS_STATE_GAINED = 2

        // Camera within this many metres of the device counts as "at my location"
        private const val MY_LOCATION_DISTANCE_LIMIT = 10.0
    }


}
