/*
 * Shows a map on which the user picks a spot to be washed, and runs the wash-ordering flow from
 * that spot. Once the camera settles, apart from the first idle, it asks MainUserViewModel whether
 * the camera position is in a service area. The answer enables or disables the direct, reserve and
 * routine buttons and updates the address, the marker icon and the info text. A wash button tap
 * passes through a name check and, for some users, a LINE popup, then a service-area request
 * tagged with the order type; view-model streams then open the caution screen, payment or the
 * address-detail screen. The host activity must implement HomeView and BookmarkListener, and it
 * feeds bookmarks back through updateBookmarks.
 */
package com.valvalix.instawash.mvvm.user.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.AnalyticsLogger
import com.valvalix.instawash.common.IntentNavigator
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.common.location.LocationHelper
import com.valvalix.instawash.common.util.CommonUtils
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.LocationData
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData
import com.valvalix.instawash.fragment.BaseFragment
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity
import com.valvalix.instawash.mvvm.user.main.MainUserViewModel.LineAddFriendMode
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity
import com.valvalix.instawash.root.GlobalApplication
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import app.map.MapInteractionListener
import app.map.MapView2
import app.ui.bookmark.BookmarkAdapter
import app.util2.AppPrefs
import app.util2.SpanUtils
import app.config.CountryFeatures
import app.databinding.MainUserFragmentBinding
import app.ui.widget.ExcludeColumnItemDecoration
import contract.HomeView
import androidx.core.content.ContextCompat
import com.google.maps.android.SphericalUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * The host activity must implement both HomeView and BookmarkListener, or onAttach throws. The map
 * fragment reports camera and marker events back to this class through MapInteractionListener.
 */
class MainUserFragment : BaseFragment(), MapInteractionListener {
    /**
     * Set in onAttach and cleared in onDetach. It supplies the shown address (editAddress), takes
     * address text (setAddress), loads bookmarks and marks the wash list as new.
     */
    private var mainInteractionListener: HomeView? = null
    /**
     * Receives bookmarks to save and bookmark ids to delete. It is set only in onAttach.
     */
    private var bookmarkListener: BookmarkListener? = null
    /**
     * Read from the "user_initialLocation" argument. When true, onMapReady skips the device
     * location and centres on the most recent saved location instead.
     */
    private var initialLocation = false
    /**
     * Built once in setupBookmarkAdapter and reused for every showing, so the adapter inside it is
     * updated in place.
     */
    private var bookmarkDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * The last list passed to updateBookmarks, indexed by adapter position. Null or empty means
     * clickBookmark must ask the host for data first.
     */
    private var bookmarks: ArrayList<BookmarkData>? = null
    private var bookmarkAdapter: BookmarkAdapter? = null
    /**
     * Set when the user taps the bookmark button before any bookmarks exist, so that the next
     * updateBookmarks opens the dialog. onPause and onResume clear it, so a late reply never pops
     * the dialog up on its own.
     */
    private var bookmarkRequested = false
    private lateinit var binding: MainUserFragmentBinding
    /**
     * Cached user loaded from AppPrefs and kept in sync by the updateUserName and updateUser
     * streams. createOrderData dereferences it with !!, so it must be loaded before an order
     * starts.
     */
    private var userData: UserData? = null

    /**
     * Kept between service-area results so that a new message replaces the text of the current bar
     * instead of stacking another bar.
     */
    private var snackbar: Snackbar? = null

    /**
     * Injected under the name "MainUser". Its cameraLat and cameraLng give the position used for
     * area checks, bookmarks, analytics and new orders.
     */
    @Inject
    @field:Named("MainUser")
    lateinit var mapFragment: MapView2
    @Inject
    lateinit var viewModel: MainUserViewModel
    /**
     * Read from the "from_hmg_main" argument and used only as a binding variable.
     */
    private var fromHmgMain = false

    // 최초 조회시 정보가 로딩 되어 버리기 때문에 무시하도록 처리
    private var firstIdleSkipped = false

    /**
     * A tapped bookmark with no address is filled from the current camera position and the address
     * on screen, then handed to the host to save. A bookmark that has an address moves the map
     * there.
     */
    private val bookmarkItemListener: BookmarkAdapter.BookmarkClickListener = object : BookmarkAdapter.BookmarkClickListener {
        override fun onBookmarkClickListener(position: Int) {
            // A position outside the current list is ignored, for example position 3 when the list
            // has three items, because the list may have been replaced since the dialog was built.
            if (null != bookmarks && bookmarks!!.size > position) {
                bookmarkDialog?.dismiss()

                if (TextUtils.isEmpty(bookmarks!![position].address)) {
                    bookmarks!![position].setName(bookmarks!![position].getTypeName(activity))
                    // Uses the host's currently shown address text, so the saved bookmark matches
                    // what the user sees.
                    bookmarks!![position].address = mainInteractionListener!!.editAddress
                    bookmarks!![position].lat = mapFragment.cameraLat
                    bookmarks!![position].lng = mapFragment.cameraLng
                    bookmarkListener?.setBookmark(bookmarks!![position])
                    appHelper.track(
                        AnalyticsEventName.SET_BOOKMARK_CURRENT_COORDINATE,
                        mapOf(
                            AnalyticsProperty.BOOKMARK_TYPE.name to bookmarks!![position].type,
                            AnalyticsProperty.LAT.name to bookmarks!![position].lat,
                            AnalyticsProperty.LON.name to bookmarks!![position].lng
                        )
                    )
                } else {
                    // The address text is set before the camera moves. When the map later reports
                    // idle, onCameraIdle runs a fresh area check for the new spot, and that check
                    // may replace this text.
                    mainInteractionListener?.setAddress(bookmarks!![position].address)
                    appHelper.track(
                        AnalyticsEventName.MOVE_TO_BOOKMARK,
                        mapOf(
                            AnalyticsProperty.BOOKMARK_TYPE.name to bookmarks!![position].type,
                            AnalyticsProperty.LAT.name to bookmarks!![position].lat,
                            AnalyticsProperty.LON.name to bookmarks!![position].lng
                        )
                    )
                    moveMap(bookmarks!![position].lat, bookmarks!![position].lng)
                }
            }
        }

        override fun onDeleteClickListener(position: Int) {
            // Deleting goes through a confirmation dialog instead of acting on the tap.
            confirmDeleteBookmark(position)
        }
    }

    /**
     * Stores the list even when no activity is attached, so a later clickBookmark sees it. The
     * adapter and dialog are built lazily if onActivityCreated has not done it yet.
     */
    fun updateBookmarks(bookmarks: ArrayList<BookmarkData>?) {
        this.bookmarks = bookmarks
        if (activity == null) {
            return
        }
        if (bookmarkAdapter == null) {
            setupBookmarkAdapter()
        }
        bookmarkAdapter?.apply {
            addItems(bookmarks)
            notifyAdapter()
        }
        // Finishes a bookmark request that clickBookmark started: the progress indicator is closed
        // and the dialog opens with the new data.
        if (bookmarkRequested) {
            bookmarkRequested = false
            hideProgress()
            showBookmarkDialog()
        }
    }

    /**
     * The host activity must implement this interface. setBookmark saves a filled-in bookmark, and
     * delBookmark removes one by its id, not by its list position.
     */
    interface BookmarkListener {
        fun delBookmark(id: Int)
        fun setBookmark(bookmark: BookmarkData?)
    }

    /**
     * Does nothing until setupBookmarkAdapter has built the dialog. A dialog that is already
     * showing is dismissed and shown again, and the screen view is logged on every call.
     */
    private fun showBookmarkDialog() {
        if (bookmarkDialog != null) {
            if (bookmarkDialog!!.isShowing) {
                bookmarkDialog!!.dismiss()
            }

            bookmarkDialog!!.show()
            appHelper.screen(AnalyticsScreenName.VIEW_BOOKMARK_POPUP)
        }
    }

    /**
     * Builds the dialog and the adapter together, and only when an activity is attached. Calling
     * it again replaces both, so the old dialog no longer receives item updates.
     */
    private fun setupBookmarkAdapter() {
        activity?.apply {
            val mBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
            val mView = LayoutInflater.from(this)
                .inflate(R.layout.bookmark_alert, LinearLayout(this), false)
            val txt = mView.findViewById<TextView>(R.id.txt1)!!
            val recycler = mView.findViewById<RecyclerView>(R.id.recyclerView)!!
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            val dividerItemDecoration = ExcludeColumnItemDecoration(
                resources.getDimensionPixelOffset(
                    R.dimen.dp_1
                ), false
            )
            // The adapter is put in alert mode and wired to bookmarkItemListener, so taps and
            // deletes come back to this fragment.
            bookmarkAdapter = BookmarkAdapter(this).apply {
                setAlert(true)
                onItemClickListener(bookmarkItemListener)
            }
            recycler.addItemDecoration(dividerItemDecoration)
            recycler.setHasFixedSize(true)
            recycler.layoutManager = layoutManager
            recycler.adapter = bookmarkAdapter
            txt.setText(R.string.bookmark)
            mBuilder.setView(mView)
            bookmarkDialog = mBuilder.create()
        }
    }

    /**
     * Returns true when a name-change dialog is shown; the click handlers then stop the order
     * flow. It reloads the user from AppPrefs first, so a name saved earlier is seen. type is 0
     * for a direct wash and 1 for a reserve wash, and it is passed to the view model along with
     * the new name.
     */
    private fun showChangeNameDialog(type: Int): Boolean {
        userData = AppPrefs.getUserData(context)

        val userData = this.userData
        if (userData != null && CountryFeatures.changeNameRequiredBeforeOrdering(
                userData.countryCode,
                userData.joinMethod,
                userData.name
            )
        ) {

            val mBuilder = AlertDialog.Builder(context)

            val mView = LayoutInflater.from(context)
                .inflate(R.layout.edit_alert, LinearLayout(context), false)
            val txt = mView.findViewById<TextView>(R.id.txt1)!!
            txt.text =
                getString(R.string.alert_change_name_for_apple_signin_title) + "\n\n" + getString(
                    R.string.alert_change_name_for_apple_signin_message
                )

            val edit = mView.findViewById<EditText>(R.id.edit)!!
            edit.apply {
                setHint(R.string.please_input_name)
                setText(userData.name)
                inputType = InputType.TYPE_CLASS_TEXT
                isSingleLine = true
                // Places the cursor at the end of the prefilled name.
                setSelection(userData.name.length)
                // Limits the name to 25 characters.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
                // The keyboard is requested 200 ms later, so the field is on screen by then.
                postDelayed({
                    val imm = this@MainUserFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, 0)
                }, 200)
            }

            // The dialog cannot be dismissed from outside, so the user must either register or
            // cancel.
            mBuilder.setView(mView).setCancelable(false).setPositiveButton(
                R.string.register
            ) { dialog, _ ->
                if (edit.text.trim().isNotEmpty() && !CommonUtils.isDigitsOnlyFromString(edit.text
                        .toString())
                ) {
                    viewModel.requestChangeNameForAppleSigninUser(
                        this.userData!!.id,
                        edit.text.toString(),
                        type
                    )
                } else {
                    // On bad input a toast is shown and a fresh dialog is opened by recursion. The
                    // current dialog is then cancelled below.
                    showToast(R.string.enter_currect_name)
                    showChangeNameDialog(type)
                }
                // The keyboard is hidden for both the accepted and the rejected input.
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edit.windowToken, 0)
                dialog.cancel()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->

                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(edit.windowToken, 0)

                dialog.cancel()
            }
            mBuilder.create().show()
            return true
        }
        return false
    }

    /**
     * Checks the bounds again when the user confirms, because the list may have been replaced
     * while the dialog was open. The bookmark's id, not its position, goes to the host.
     */
    private fun confirmDeleteBookmark(position: Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.question_del_user_car)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                if (null != bookmarks && bookmarks!!.size > position) {
                    bookmarkListener?.delBookmark(bookmarks!![position].id)
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Called from onAttach. It registers this fragment as the map listener and puts the map's
     * fragment into map_container. Using replace means a repeated attach swaps the map fragment
     * instead of stacking another one.
     */
    private fun setupMap() {
        mapFragment.setMapInteractionListener(this)

        childFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment.fragment)
            .commit()
    }

    private fun startDirectOrder() {
        // Direct order: isReserve false and isSubscription false.
        openAddressDetail(this.createOrderData(false, false))
    }

    private fun startReserveOrder() {
        // Reserve order: isReserve true and isSubscription false.
        openAddressDetail(this.createOrderData(true, false))
    }

    /**
     * Always opens the address screen in non-edit mode, passing the current zoom so that screen
     * can match the map.
     */
    private fun openAddressDetail(orderData: OrderData) {
        val intent = Intent(activity, UserAddressDetailActivity::class.java)
        intent.putExtra(WashValue.IS_EDIT_MODE, false)
        intent.putExtra(WashValue.ORDER_DATA, orderData)
        intent.putExtra(WashValue.MAIN_ZOOM_LEVEL, mapFragment.zoomLevel)
        startActivity(intent)
    }

    /**
     * Called from onActivityCreated. LiveData is bound to viewLifecycleOwner, and each Rx stream
     * is added to disposables. Every Rx stream is moved to the main thread because its handler
     * touches views or starts activities.
     */
    private fun observeViewModel() {

        subscribeString(viewModel.showMessageErrorToast())
        subscribeInteger(viewModel.showMessageErrorToastByResId())
        subscribeThrowable(viewModel.showMessageErrorThrow())
        subscribeBoolean(viewModel.progressIsVisible())

        // Each service-area result updates the UI first and then logs SEARCH_ADDRESS with the area
        // id and the coordinates that were checked.
        viewModel.checkServiceAreaCoordData.observe(viewLifecycleOwner, Observer {
            applyServiceAreaData(it.checkCheckServiceAreaData)

            appHelper.track(
                AnalyticsEventName.SEARCH_ADDRESS,
                mapOf(
                    AnalyticsProperty.TB_AREA_ID.name to it.checkCheckServiceAreaData.tbAreaId,
                    AnalyticsProperty.LAT.name to it.lat,
                    AnalyticsProperty.LON.name to it.lon,
                )
            )
        })
        disposables.addAll(
            viewModel.showSnackBarData.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> showServiceAreaMessage(data) }),

            viewModel.checkWashCautionAgreedAndStartOrder.observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.checkWashCautionAgreedAndStartOrder(AppPrefs.isWashCautionAgreed(requireActivity()), it) },

            viewModel.promotionSaleData.observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                showTimeSale(data)
            }),

            viewModel.needPaymentData.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> openPaymentChoose(data) }),

            viewModel.notNeedPaymentData.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data -> onPaymentComplete(data) }),

            viewModel.moveRoutineData.observeOn(AndroidSchedulers.mainThread())
                .subscribe { startSubscriptionOrder() },

            viewModel.startDirectOrderData.observeOn(AndroidSchedulers.mainThread())
                .subscribe { startDirectOrder() },

            viewModel.startReserveOrderData.observeOn(AndroidSchedulers.mainThread())
                .subscribe { startReserveOrder() },

            viewModel.lineAddFriendModeFinished.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the DIRECT and RESERVE modes continue an order; any other mode does
                    // nothing.
                    if (it == LineAddFriendMode.DIRECT) {
                        startDirectOrder()
                    } else if (it == LineAddFriendMode.RESERVE) {
                        startReserveOrder()
                    }
                },

            viewModel.showLineAddFriendPopupWithMode.observeOn(AndroidSchedulers.mainThread())
                .subscribe { this@MainUserFragment.showLineAddFriendPopup(it) },

            viewModel.startWashCautionActivityData.observeOn(AndroidSchedulers.mainThread())
                .subscribe { openWashCaution(it) },

            viewModel.canStartOrderWithOrderType.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Maps the order-type code to flags: 0 gives direct and 1 gives reserve. Any
                    // other value, or null, gives neither. For example, it = 1 gives isDirect
                    // false and isReserve true.
                    requestServiceArea(
                        mapFragment.cameraLat,
                        mapFragment.cameraLng,
                        it != null && it == 0,
                        it != null && 1 == it,
                        isSubscription = false,
                        needUpdateCamera = true,
                        showAddressSearching = false
                    )
                },
            viewModel.updateUserName.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Updates the cached user's name and writes the cached user back to AppPrefs.
                userData?.name = it
                AppPrefs.setUserData(context, userData)
            },
            viewModel.updateUser.observeOn(AndroidSchedulers.mainThread()).subscribe {
                userData = it
                AppPrefs.setUserData(context, userData)
            },
            viewModel.canNotFoundOrderForPayment.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Clears the stored order number for employee matching once the view model reports
                // that no order is found for payment.
                AppPrefs.setOrderNoForSearchEmployeeMatch(context, null)
            },
            viewModel.goToSearchEmployeeMatching.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Resumes employee matching for the temporary order stored in AppPrefs. It passes
                // the order's total duration and turns on restore mode.
                val data = AppPrefs.getTempOrder(context)
                val intent = Intent(activity, SearchEmployeeActivity::class.java)
                intent.putExtra(WashValue.ORDER_DATA, data)
                intent.putExtra("orderDuration", data.calcurateTotalDuration())
                intent.putExtra("IS_RESTORE_MODE", true)
                startActivity(intent)
            },
            viewModel.resetTempOrder.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Clears the stored temporary order.
                AppPrefs.saveTempOrder(context, null)
            }
        )
    }

    /**
     * Marks the popup as shown before displaying it, so shouldShowLinePopup returns false on later
     * taps whatever the user chooses. The positive button opens the LINE link in another app and
     * does not continue the order. The negative button goes on to the wash-caution check, with
     * true for reserve.
     */
    private fun showLineAddFriendPopup(mode: LineAddFriendMode) {
        activity?.let {
            AppPrefs.setLineAddFriendPopupShown(it, true)
        }

        val dialog = AlertDialog.Builder(activity)
        dialog.setMessage(R.string.common_line_rec_popup)
            .setPositiveButton(R.string.common_line_rec_popup_ok) { dialog, which ->
                val uri: Uri = Uri.parse(WashValue.LINE_CONTACT_US_LINK)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity?.startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_line_rec_popup_cancel) { dialog, which ->
                if (mode == LineAddFriendMode.DIRECT) {
                    viewModel.checkWashCautionAgreedAndStartOrder(
                        AppPrefs.isWashCautionAgreed(
                            requireActivity()
                        ), false
                    )
                } else if (mode == LineAddFriendMode.RESERVE) {
                    viewModel.checkWashCautionAgreedAndStartOrder(
                        AppPrefs.isWashCautionAgreed(
                            requireActivity()
                        ), true
                    )
                }


                dialog.dismiss()
            }
        dialog.create().show()
    }

    /**
     * Passes the order number, the whole order and the order's service country code to the
     * payment-method screen.
     */
    private fun openPaymentChoose(orderData: OrderData) {
        val intent = Intent(activity, PaymentMethodChooseActivity::class.java)
        intent.putExtra("orderNo", orderData.orderNo)
        intent.putExtra(WashValue.ORDER_DATA, orderData)
        intent.putExtra("COUNTRY_CODE", orderData.serviceCountryCode)
        startActivity(intent)
    }

    /**
     * Logs the purchase, then clears the temporary order so onResume does not check its status
     * again, then navigates back to main with the order number.
     */
    private fun onPaymentComplete(orderData: OrderData) {
        AnalyticsLogger.logPurchase(activity, orderData)
        AppPrefs.saveTempOrder(activity, null)
        IntentNavigator().moveToMainBeforeGalaxiaPayment(activity, orderData.orderNo)
    }

    /**
     * The request code comes from the view model and returns through onActivityResult: 0 continues
     * a direct order and 1001 continues a reserve order.
     */
    private fun openWashCaution(requestCode: Int) {
        startActivityForResult(Intent(requireActivity(), WashCautionActivity::class.java), requestCode)
    }

    /**
     * The single entry point for area checks. Camera idles pass all order flags false, which means
     * a check only. Button taps set one flag and needUpdateCamera true. The stored order number
     * for employee search is read from AppPrefs and forwarded on every call.
     */
    private fun requestServiceArea(
        lat: Double,
        lng: Double,
        isDirect: Boolean,
        isReserve: Boolean,
        isSubscription: Boolean,
        needUpdateCamera: Boolean,
        showAddressSearching: Boolean
    ) {
        val orderNoForSearchEmployee = AppPrefs.getOrderNoForSearchEmployee(activity)

        // Only camera idles ask for the "searching" placeholder. applyServiceAreaData replaces it
        // when the result carries an address.
        if (showAddressSearching) {
            mainInteractionListener?.apply {
                setAddress(getString(R.string.searching_addr))
            }
        }

        viewModel.requestCurrentPositionIsInServiceArea(
            lat,
            lng,
            isDirect,
            isReserve,
            isSubscription,
            orderNoForSearchEmployee,
            needUpdateCamera
        )
    }

    /**
     * Applies one service-area result to the host and to the buttons. A reserve count above zero
     * marks the host's wash list as new. An empty address leaves the previous text, which may be
     * the placeholder.
     */
    @SuppressLint("MissingPermission")
    private fun applyServiceAreaData(checkCheckServiceAreaData: CheckServiceAreaData) {

        val mainInteractionListener = this.mainInteractionListener
        mainInteractionListener?.apply {
            updateWashListNew(checkCheckServiceAreaData.reserveCount > 0)
            if (!TextUtils.isEmpty(checkCheckServiceAreaData.address)) {
                setAddress(checkCheckServiceAreaData.address)
            }
        }

        // The Firebase tb_area_id event is logged only for a positive area id, with the id sent as
        // a string.
        if (checkCheckServiceAreaData.tbAreaId > 0) {
            activity?.also {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(it)
                val bundle = Bundle()
                bundle.putString("tb_area_id", "" + checkCheckServiceAreaData.tbAreaId)
                mFirebaseAnalytics.logEvent("tb_area_id", bundle)
            }
        }

        val imgRes =
            if (checkCheckServiceAreaData.isServiceArea) R.drawable.icon_map_garage else R.drawable.icon_map_garage_disable

        binding.imageViewPoint.setImageResource(imgRes)

        // Direct wash depends on isServiceAvailable, while reserve and routine depend only on
        // isServiceArea.
        setDirectWashEnabled(checkCheckServiceAreaData.isServiceAvailable)
        setReserveWashEnabled(checkCheckServiceAreaData.isServiceArea)
        setRoutineWashEnabled(checkCheckServiceAreaData.isServiceArea)
        // Runs after setRoutineWashEnabled, so subscribeBtnYn has the last word. For example,
        // isServiceArea true with "N" leaves the routine button hidden and disabled.
        updateSubscribeButton(checkCheckServiceAreaData.subscribeBtnYn)

        updateServiceAreaInfo(
            checkCheckServiceAreaData.isServiceArea,
            checkCheckServiceAreaData.serviceAreaLat,
            checkCheckServiceAreaData.serviceAreaLng
        )

        // Hidden on every result. It reappears only when the promotionSaleData stream calls
        // showTimeSale.
        binding.textViewTimeSale.visibility = View.INVISIBLE
    }

    private fun setRoutineButtonVisible(visible: Boolean) {
        binding.btnWashRoutine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setRoutineWashEnabled(enabled: Boolean) {
        binding.btnWashRoutine.isEnabled = enabled
    }

    private fun setReserveWashEnabled(enabled: Boolean) {
        binding.btnWashReserve.isEnabled = enabled
    }

    private fun setDirectWashEnabled(enabled: Boolean) {
        binding.btnWashDirect.isEnabled = enabled
    }

    /**
     * Shows and enables the routine button only when yn is "Y".
     */
    private fun updateSubscribeButton(yn: String?) {
        // The comparison is null-safe and case-sensitive: null, "N" and "y" all hide the button.
        val canShowRoutine = "Y" == yn
        setRoutineButtonVisible(canShowRoutine)
        setRoutineWashEnabled(canShowRoutine)
    }


    /**
     * Returns early when the fragment has no view. The background uses colorAccent when the
     * service is available and col_cd4949 otherwise. The bar is shown only if it is not already on
     * screen; a visible bar just takes the new text and colour.
     */
    private fun showServiceAreaMessage(data: CheckServiceAreaData) {
        val rootView = view ?: return

        snackbar?.also {
            it.setText(data.msg)
        } ?: run {
            snackbar = Snackbar.make(rootView, data.msg, Snackbar.LENGTH_SHORT)
        }

        if (data.isServiceAvailable) {
            snackbar!!.view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        } else {
            snackbar!!.view.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.col_cd4949))
        }

        if (!snackbar!!.isShown) {
            snackbar!!.show()
        }
    }

    /**
     * Created in onCreate. Everything that uses it (onMapReady, onCameraIdle, the location click,
     * onDetach) must run after onCreate.
     */
    private lateinit var locationHelper: LocationHelper
    /**
     * Set by clickMyLocation so that the next location update also moves the camera.
     * handleLocation uses it once and clears it.
     */
    private var pendingMoveToLocation = false

    private fun setupLocation() {
        locationHelper = LocationHelper(requireActivity())
        // Observed with the fragment's own lifecycle, because this runs in onCreate before any
        // view exists.
        locationHelper.locationLiveData.observe(this, Observer { handleLocation(it) })
        locationHelper.checkEnableLocationService()
    }

    /**
     * Only users whose country code is "JP" get the popup, and only while it has not been shown
     * before. If userData is null the result is false; if the activity is gone it is true.
     */
    private fun shouldShowLinePopup(): Boolean {
        return if (userData?.countryCode != "JP") {
            false
        } else activity?.let { !AppPrefs.getLineAddFriendPopupShown(it) } ?: true
    }

    /**
     * The my-location marker is updated on every fix; the camera moves only when a move is
     * pending.
     */
    private fun handleLocation(location: Location) {
        mapFragment.setMyLocationMarker(location.latitude, location.longitude)
        if (pendingMoveToLocation) {
            pendingMoveToLocation = false
            moveMap(location.latitude, location.longitude)
        }
        updateLocationButton(location)
    }

    /**
     * Uses the last known location. A null location leaves the camera where it is.
     */
    private fun moveToMyLocation(animate: Boolean) {
        locationHelper.getLastLocation { location ->
            if (location != null) {
                mapFragment.animateCamera(
                    location.latitude, location.longitude,
                    WashValue.DEFAULT_ZOOM_VALUE.toFloat(), animate
                )
            }
        }
    }

    /**
     * Highlights the button when the camera is within 10 metres (great-circle distance) of the
     * device. For example, 8 m selects it and 12 m shows it normal.
     */
    private fun updateLocationButton(location: Location) {
        val myLatLng = LatLng(location.latitude, location.longitude)
        val cameraLatLng = LatLng(mapFragment.cameraLat, mapFragment.cameraLng)
        val distantMeter = SphericalUtil.computeDistanceBetween(myLatLng, cameraLatLng)
        val locationFound = distantMeter < 10

        binding.btnMyLocation.setBackgroundResource(
            if (locationFound) R.drawable.btn_map_location_select else R.drawable.btn_map_location_normal
        )
    }

    /**
     * Throws if userData has not been loaded. The address comes from the host and is null when no
     * host is attached; the coordinates are the camera centre.
     */
    private fun createOrderData(isReserve: Boolean, isSubscription: Boolean): OrderData {
        val orderData = OrderData()
        orderData.countryCode = userData!!.countryCode
        orderData.userAddr = mainInteractionListener?.editAddress
        orderData.userLat = mapFragment.cameraLat
        orderData.userLng = mapFragment.cameraLng
        orderData.isWashTypeSubscription = isSubscription
        orderData.isWashTypeReserve = isReserve
        return orderData
    }

    private fun startSubscriptionOrder() {
        // Subscription order: isReserve true and isSubscription true.
        openAddressDetail(this.createOrderData(true, true))
    }

    /**
     * Outside a service area, the info text becomes a link that animates to the service-area
     * coordinates in the result. Each result replaces the click listener, so the latest
     * coordinates are used.
     */
    private fun updateServiceAreaInfo(isServiceArea: Boolean, lat: Double, lng: Double) {
        if (isServiceArea) {
            binding.txtServiceAreaInfo.visibility = View.GONE
        } else {
            binding.txtServiceAreaInfo.visibility = View.VISIBLE
            binding.txtServiceAreaInfo.setOnClickListener { mapFragment.animateCamera(lat, lng, WashValue.DEFAULT_ZOOM_VALUE.toFloat(), true) }
        }
    }

    /**
     * Always records the camera coordinates. Once a service-area result exists, it adds that
     * result's area id, and for direct washes (isReserve false) also whether a time sale is
     * enabled.
     */
    private fun buildAnalyticsParams(isReserve: Boolean): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            AnalyticsProperty.LAT.name to mapFragment.cameraLat,
            AnalyticsProperty.LON.name to mapFragment.cameraLng
        )
        val lastServiceAreaData = viewModel.checkServiceAreaCoordData.value
        if (lastServiceAreaData != null) {
            params[AnalyticsProperty.TB_AREA_ID.name] = lastServiceAreaData.checkCheckServiceAreaData.tbAreaId
            if (!isReserve) {
                params[AnalyticsProperty.TIME_SALE_ENABLE.name] =
                    lastServiceAreaData.checkCheckServiceAreaData.promotionSaleData.isEnabled
            }
        }
        return params
    }

    /**
     * For percent = 20 this shows the time_sale string followed by " 20%", with "20%" in bold. The
     * doubled %% prints a literal percent sign.
     */
    private fun showTimeSale(percent: Int) {
        val saleText = String.format(Locale.getDefault(), "%s %d%%", getString(R.string.time_sale), percent)
        val percentText = String.format(Locale.getDefault(), "%d%%", percent)
        SpanUtils.setBoldSpan(activity, binding.textViewTimeSale, saleText, percentText)
        binding.textViewTimeSale.visibility = View.VISIBLE
    }

    /**
     * Direct and reserve stay disabled until the first service-area result enables them. The
     * routine button is left to updateSubscribeButton.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        setupBookmarkAdapter()
        setDirectWashEnabled(false)
        setReserveWashEnabled(false)
    }

    /**
     * Only RESULT_OK is acted on. Codes 0 and 1001 continue the order that the wash-caution screen
     * interrupted, and codes 2, 3 and 4 run the location-service check again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> startDirectOrder()
                1001 -> startReserveOrder()
                2, 3, 4 -> locationHelper.checkEnableLocationService()
                else -> {
                }
            }
        }
    }

    /**
     * Injection runs before setupMap because mapFragment is an injected lateinit. If the host is
     * missing either interface, an exception is thrown.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as GlobalApplication).component.inject(this)
        super.onAttach(context)
        setupMap()

        if (context is HomeView) {
            mainInteractionListener = context as HomeView
        } else {
            throw RuntimeException("$context must implement MainInteractionListener")
        }
        if (context is BookmarkListener) {
            bookmarkListener = context as BookmarkListener
        } else {
            throw RuntimeException("$context must implement MainInteractionListener")
        }
    }

    /**
     * The location button is refreshed on every idle, including the first; only the area request
     * is skipped on the first idle. Later idles run a check-only request and show the "searching"
     * address.
     */
    override fun onCameraIdle() {
        locationHelper.getLastLocation { location ->
            if (location != null) {
                updateLocationButton(location)
            }
        }

        if (!firstIdleSkipped) {
            firstIdleSkipped = true

            // return 전에 updateLocationButton이 호출되도록 위에서 처리함.
            return
        }

        requestServiceArea(
            mapFragment.cameraLat,
            mapFragment.cameraLng,
            false,
            false,
            isSubscription = false,
            needUpdateCamera = false,
            showAddressSearching = true
        )
    }

    /**
     * Reads the arguments written by newInstance before creating the location helper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            initialLocation = it.getBoolean("user_initialLocation")
            fromHmgMain = it.getBoolean("from_hmg_main")
        }
        setupLocation()
    }

    /**
     * Loads the user from AppPrefs before inflating, because the square-icon binding depends on
     * the user's country. The fragment itself is exposed to the layout as the fragment variable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.also {
            this.userData = AppPrefs.getUserData(it)
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_main_user,
            container,
            false
        )

        binding.isMainIconSquare = userData != null && CountryFeatures.isMainIconSqure(userData?.countryCode)
        binding.isFromHMGMain = fromHmgMain
        binding.fragment = this

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mainInteractionListener = null
        // Stops the location updates started through locationHelper.
        locationHelper.stopLocationUpdates()
    }

    /**
     * Hides the zoom buttons and draws the polyline. Unless initialLocation is set, an enabled
     * location service moves the camera to the device without animation. Otherwise the first of
     * the latest saved locations is used, or the default location when none is saved.
     */
    override fun onMapReady() {
        mapFragment.showZoomLevelButton(false)
        mapFragment.drawPolyLine()

        var locationData: LocationData = AppPrefs.defaulteLocationData(activity)

        if (!initialLocation && locationHelper.getLocationServiceEnable()) {
            moveToMyLocation(false)
            return
        }

        val latestLocations = AppPrefs.getLatestLocations(activity)
        if (latestLocations != null && latestLocations.isNotEmpty()) {
            locationData = latestLocations[0]
        }

        mapFragment.animateCamera(locationData.lat, locationData.lng, WashValue.DEFAULT_ZOOM_VALUE.toFloat(), false)
    }

    override fun onMarkerClick() {
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending bookmark request so that a reply arriving while paused does not open
        // the dialog.
        bookmarkRequested = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 1: if CommonUtils accepts the grant results, the location service is
            // checked again.
            1 -> if (CommonUtils.checkGrantResult(grantResults)) {
                locationHelper.checkEnableLocationService()
            }
        }
    }

    override fun onResume() {
        super.onResume()



        appHelper?.screen(AnalyticsScreenName.VIEW_MAIN_MAP)

        bookmarkRequested = false

        // A stored temporary order that has an order number makes the view model check that wash
        // request's status again.
        val tempOrder = AppPrefs.getTempOrder(context)
        val orderNo = tempOrder?.orderNo

        if (tempOrder != null && orderNo != null) {
            viewModel.checkWashRequestStatus(orderNo)
        }
    }

    /**
     * Analytics is logged before any check, so it is recorded even when the flow stops. The name
     * check uses type 1. JP users who have not seen the popup first go through
     * requestGetOrderUsers in RESERVE mode; everyone else gets a reserve area check.
     */
    fun clickReserveWash() {
        appHelper?.track(AnalyticsEventName.START_RESERVE_WASH, buildAnalyticsParams(true))

        if (showChangeNameDialog(1)) {
            return
        }

        if (shouldShowLinePopup()) {
            viewModel.requestGetOrderUsers(LineAddFriendMode.RESERVE)
        } else {
            requestServiceArea(
                mapFragment.cameraLat,
                mapFragment.cameraLng,
                false,
                true,
                isSubscription = false,
                needUpdateCamera = true,
                showAddressSearching = false
            )
        }
    }

    /**
     * Same path as clickReserveWash, but with name-check type 0, DIRECT mode and the direct flag.
     */
    fun clickDirectWash() {
        appHelper?.track(AnalyticsEventName.START_DIRECT_WASH, buildAnalyticsParams(false))

        if (showChangeNameDialog(0)) {
            return
        }

        if (shouldShowLinePopup()) {
            viewModel.requestGetOrderUsers(LineAddFriendMode.DIRECT)
        } else {
            requestServiceArea(
                mapFragment.cameraLat,
                mapFragment.cameraLng,
                true,
                false,
                isSubscription = false,
                needUpdateCamera = true,
                showAddressSearching = false
            )
        }
    }

    /**
     * With no bookmarks, it marks a request as pending, shows progress and asks the host;
     * updateBookmarks opens the dialog later. Without a host, only the pending flag is set.
     */
    fun clickBookmark() {
        if (null == bookmarks || bookmarks!!.size <= 0) {
            bookmarkRequested = true
            if (null != mainInteractionListener) {
                showProgress()
                mainInteractionListener!!.requestBookmarks()
            }
        } else {
            showBookmarkDialog()
        }
    }

    /**
     * Proceeds only when checkEnableLocationService returns true. The camera then moves to the
     * last known location and again to the next fix.
     */
    fun clickMyLocation() {
        if (locationHelper.checkEnableLocationService()) {
            pendingMoveToLocation = true
            moveToMyLocation(true)
        }
    }

    /**
     * Skips the name check and the LINE popup, and runs the area check with only the subscription
     * flag set.
     */
    fun clickSubscriptionWash() {
        this.requestServiceArea(
            mapFragment.cameraLat,
            mapFragment.cameraLng,
            isDirect = false,
            isReserve = false,
            isSubscription = true,
            needUpdateCamera = true,
            showAddressSearching = false
        )
    }

    /**
     * Animates to the default zoom. Bookmark taps use this, and so do location updates when a move
     * is pending.
     */
    fun moveMap(lat: Double, lng: Double) {
        mapFragment.animateCamera(lat, lng, WashValue.DEFAULT_ZOOM_VALUE.toFloat(), true)
    }

    companion object {
        @JvmStatic
        fun newInstance(initialLocation: Boolean, fromHmgMain: Boolean) = MainUserFragment().apply {
            arguments = Bundle().apply {
                putBoolean("user_initialLocation", initialLocation)
                putBoolean("from_hmg_main", fromHmgMain)
            }
        }
    }
}
