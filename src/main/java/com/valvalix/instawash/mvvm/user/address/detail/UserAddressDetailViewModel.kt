/*
 * Keeps the state of an address-detail screen and runs its server calls: address search,
 * bookmarks, place lookup, service-area check and blacklist check. Each request subscribes on the
 * io scheduler, delivers on the Android main thread and is added to the inherited disposable.
 * Results reach the view through PublishSubjects, which deliver only to current subscribers, and
 * through MutableLiveData. The wash-location choice is kept in two flags, inside and outside,
 * which a service-area result can clear or block. orderData must be assigned before
 * configureIndoorAndOutDoorButton, any service-area check or touchConfirmButton.
 */
package com.valvalix.instawash.mvvm.user.address.detail

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import api.factory.CheckBlackListResponse
import com.valvalix.InstaWash.R
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData
import com.valvalix.instawash.http.user.address.search.LocationResponse
import com.valvalix.instawash.mvvm.BaseViewModel
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject

class UserAddressDetailViewModel @Inject constructor(private val model: UserAddressDetailModel) :
    BaseViewModel(), Serializable {
    private val logTag = UserAddressDetailViewModel::class.simpleName

    val locations = ObservableArrayList<LocationResponse>()

    // DATA
    val locationListSubject: PublishSubject<ArrayList<LocationResponse>> = PublishSubject.create()
    val selectedLocationSubject: PublishSubject<LocationResponse> = PublishSubject.create()
    val showSnackbarData: PublishSubject<CheckServiceAreaData> = PublishSubject.create()
    val saveGarageInfoData: PublishSubject<String> = PublishSubject.create()
    val showAlertAddressVerificationData: PublishSubject<String> = PublishSubject.create()
    val showAlertCheckBlackListData: PublishSubject<CheckBlackListResponse> = PublishSubject.create()
    val closeKeyboardData: PublishSubject<Boolean> = PublishSubject.create()
    val noWashOutsideReasonDataData: PublishSubject<NoWashOutsideReasonData> = PublishSubject.create()
    val bookmarkListSubject: PublishSubject<ArrayList<BookmarkData>> = PublishSubject.create()
    val getLocationForCheckBlackList: PublishSubject<CheckServiceAreaData> = PublishSubject.create()
    /**
     * Starts true and stays so until the first service-area result overwrites it with
     * isServiceArea.
     */
    val isServiceAreaData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = true
    }
    /**
     * Holds the last service-area result and is null until the first successful check.
     * setGarageOut reads it, and touchConfirmButton does nothing past its input checks while it is
     * null.
     */
    val checkServiceAreaLiveData = MutableLiveData<CheckServiceAreaData>()
    val outSideWashAvailableLiveData = MutableLiveData<Boolean>().apply {
        value=false
    }

    val outSideWashButtonSelectedLiveData = MutableLiveData<Boolean>().apply {
        value=false
    }
    val inSideWashButtonSelectedLiveData = MutableLiveData<Boolean>().apply {
        value=false
    }
    /**
     * Starts empty, so touchConfirmButton asks for a detail address until
     * configureIndoorAndOutDoorButton or the view sets one.
     */
    val address2LiveData = MutableLiveData<String>().apply {
        value = ""
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var orderData: OrderData

    // REQUEST
    fun requestSearchAddress(query: String, lat: Double?, lng: Double?) {
        // A blank or whitespace-only query, e.g. "  ", returns without a request.
        if (query.trim().isEmpty()) {
            return
        }

        disposable.add(model.requestSearchAddress(query, lat, lng)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    if (it != null) {
                        // Only a non-null locations list is emitted; a response without one emits
                        // nothing.
                        it.locations?.let { it1 -> locationListSubject.onNext(it1) }
                    }
                },
                {
                    // Progress is turned off on error and on completion, but this method never
                    // turns it on.
                    progressSubject.onNext(false)
                    handleError(it)
                },
                {
                    progressSubject.onNext(false)
                }
            ))
    }

    fun configureIndoorAndOutDoorButton(addr2: String?, isGarageIn: String?) {
        when  {
            // A stored orderOutsideYn restores the selection from isOrderOutsideYn, with inside as
            // its opposite; without one, both buttons start unselected.
            orderData.orderOutsideYn != null ->{
                inSideWashButtonSelectedLiveData.value = !orderData.isOrderOutsideYn
                outSideWashButtonSelectedLiveData.value = orderData.isOrderOutsideYn
            }
            else -> {
                inSideWashButtonSelectedLiveData.value = false
                outSideWashButtonSelectedLiveData.value = false
            }
        }

        // A null or empty addr2 keeps the current detail address.
        if (!TextUtils.isEmpty(addr2)) {
            address2LiveData.value = addr2
        }

        // isGarageIn "Y" in any case goes through setGarageOut, which may emit the refusal reason
        // instead of selecting outside. Any other non-empty value selects inside. The
        // keyboard-close event is sent only in this branch.
        if (!TextUtils.isEmpty(isGarageIn)) {
            if ("Y".equals(isGarageIn, ignoreCase = true)) {
                setGarageOut()
            } else {
                setGarageIn()
            }

            closeKeyboardData.onNext(true)
        }
    }

    fun requestBookmarkList(register_type: Int) {
        disposable.add(model.requestBookmarkList(register_type)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    if (it != null) {
                        it.bookMarks?.let { bookMarks -> bookmarkListSubject.onNext(bookMarks) }
                    }
                },
                {
                    progressSubject.onNext(false)
                    handleError(it)
                },
                {
                    progressSubject.onNext(false)
                }
            ))
    }

    fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double, isReserve: Boolean, requestCheckBlackList : Boolean) {
        // The coordinates are stored before the request so that touchConfirmButton can repeat the
        // check with them.
        orderData.userLat = lat
        orderData.userLng = lng

        disposable.add(model.requestCurrentPositionIsInServiceArea(lat, lng, isReserve)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    // Each result goes to the snackbar subject and is stored for setGarageOut and
                    // touchConfirmButton before it is applied.
                    if (it != null) {
                        showSnackbarData.onNext(it)
                        checkServiceAreaLiveData.value = it
                        processServiceAreaResult(it, requestCheckBlackList)
                    }
                },
                {
                    // Unlike search, this request sends no progress update on failure.
                    handleError(it)
                }
            ))
    }

    /**
     * tbAreaId may be null and is passed through unchanged.
     */
    fun requestCheckBlackList(lat: Double, lng: Double, tbAreaId: Int?) {
        disposable.add(model.requestCheckBlackList(lat, lng, tbAreaId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                {
                    if (it != null) {
                        handleCheckBlackListResult(it)
                    }
                },
                {
                    handleError(it)
                }
            ))
    }

    fun requestLocationInfoWithGoogle(placeId: String) {
        disposable.add(model.requestLocationInfoWithGoogle(placeId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe{
                // Progress is turned on at subscription and off on error or completion.
                progressSubject.onNext(true)
            }
            .subscribe(
                {
                    // Nothing is emitted when data, geometry or location is missing. The
                    // coordinates become strings, e.g. lat 37.5 becomes "37.5".
                    val geometry = it?.data?.geometry
                    if (geometry != null) {
                        val geocode = geometry.location?.let { loc ->
                            LocationResponse().apply {
                                address = loc.address
                                lat = loc.lat.toString()
                                lng = loc.lng.toString()
                            }
                        }
                        if (geocode != null) {
                            selectedLocationSubject.onNext(geocode)
                        }
                    }
                },
                {
                    progressSubject.onNext(false)
                    handleError(it)
                },
                {
                    progressSubject.onNext(false)
                }
            ))
    }

    // ETC
    private fun processServiceAreaResult(areaData: CheckServiceAreaData, requestCheckBlackList: Boolean) {
        // Set before the availability check, so it updates even when the early return below is
        // taken.
        isServiceAreaData.value = areaData.isServiceArea

        // An unavailable area stops here: no garage info is sent, orderData is untouched and there
        // is no blacklist step.
        if (!areaData.isServiceAvailable) {
            return
        }

        emitGarageInfo()

        // In the shown code only touchConfirmButton passes true. That path fills orderData and
        // emits the result on getLocationForCheckBlackList; this method does not call
        // requestCheckBlackList itself.
        if (requestCheckBlackList) {
            fillOrderFromServiceArea(areaData)
            getLocationForCheckBlackList.onNext(areaData)
        } else {
            // Otherwise only the outside-wash availability and selection are refreshed.
            updateOutSideWashState(areaData)
        }
    }

    private fun emitGarageInfo() {
        // Inside wins when both flags are true. Inside gives "N", outside gives "Y" and no choice
        // gives "".
        val data = when {
            inSideWashButtonSelectedLiveData.value == true -> "N"
            outSideWashButtonSelectedLiveData.value == true -> "Y"
            else -> ""
        }
        saveGarageInfoData.onNext(data)
    }

    private fun updateOutSideWashState(areaData: CheckServiceAreaData) {
        when {
            // Outside washing is allowed, so the option is enabled and the current selection is
            // kept.
            areaData.isWashOutside -> {
                outSideWashAvailableLiveData.value = true
            }
            // Outside washing is refused but a title and message exist. The option stays available
            // so that tapping it can show the reason through setGarageOut, and any outside
            // selection is cleared.
            !TextUtils.isEmpty(areaData.washOutsideReasonTitle) && !TextUtils.isEmpty(areaData.washOutsideReasonMsg) -> {
                outSideWashAvailableLiveData.value = true
                outSideWashButtonSelectedLiveData.value = false
            }
            else -> {
                // With no permission and no complete reason, the option is disabled and
                // deselected.
                outSideWashAvailableLiveData.value = false
                outSideWashButtonSelectedLiveData.value = false
            }
        }
    }

    private fun fillOrderFromServiceArea(areaData: CheckServiceAreaData) {
        orderData.userAddr = areaData.address
        orderData.userAddr2 = address2LiveData.value
        orderData.serviceCountryCode = areaData.serviceCountryCode
        orderData.tbAreaId = areaData.tbAreaId
        orderData.tbSubAreaId = areaData.tbSubAreaId

        // Anything but an explicit outside selection, including null, records "N".
        val isOutside = outSideWashButtonSelectedLiveData.value == true
        orderData.orderOutsideYn = if (isOutside) "Y" else "N"
    }

    private fun handleCheckBlackListResult(blackListResponse: CheckBlackListResponse) {
        // A null msg means the address passed, and the view gets "userAddr, userAddr2", e.g. "12
        // Main St, Apt 3". A non-null msg sends the whole response to the blacklist alert.
        if (blackListResponse.msg == null) {
            showAlertAddressVerificationData.onNext("${orderData.userAddr}, ${
                orderData.userAddr2}")
        } else {
            showAlertCheckBlackListData.onNext(blackListResponse)
        }
    }

    /**
     * Selects inside and clears outside, so the two flags never both read true after this call.
     */
    fun setGarageIn() {
        inSideWashButtonSelectedLiveData.value = true
        outSideWashButtonSelectedLiveData.value = false
    }

    fun setGarageOut() {
        val checkServiceAreaData = checkServiceAreaLiveData.value

        // Outside is selected when no result exists yet, when outside washing is allowed, or when
        // either reason text is empty. Only a refused area with both texts emits the reason
        // instead, and then both flags are left as they were.
        if (checkServiceAreaData == null
            || checkServiceAreaData.isWashOutside
            || TextUtils.isEmpty(checkServiceAreaData.washOutsideReasonTitle)
            || TextUtils.isEmpty(checkServiceAreaData.washOutsideReasonMsg)) {
            inSideWashButtonSelectedLiveData.value = false
            outSideWashButtonSelectedLiveData.value = true
        } else { // - 옥외세차 불가능 사유 얼럿 표시.
            val reasonTitle: String = checkServiceAreaData.washOutsideReasonTitle
            val reasonDesc: String = checkServiceAreaData.washOutsideReasonMsg

            noWashOutsideReasonDataData.onNext(NoWashOutsideReasonData(reasonTitle, reasonDesc))
        }
    }

    /**
     * The checks run in order: first the detail address, then a wash-location choice, each
     * stopping with a toast. Once both are present and a result is stored, the service-area check
     * runs again with orderData's coordinates and reserve flag and with the blacklist step on.
     */
    fun touchConfirmButton() {
        if (TextUtils.isEmpty(address2LiveData.value)) {
            toastResIdSubject.onNext(R.string.please_input_detail_address)
        } else if (inSideWashButtonSelectedLiveData.value != true && outSideWashButtonSelectedLiveData.value != true) {
            toastResIdSubject.onNext(R.string.please_select_garage_inout)
        } else if (checkServiceAreaLiveData.value != null) {
            requestCurrentPositionIsInServiceArea(orderData.userLat, orderData.userLng, orderData.isWashTypeReserve, true)
        }
    }
}
