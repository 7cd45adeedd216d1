/*
 * Drives the main user screen: each public method runs one repository call on the io scheduler,
 * observes on the main thread and turns the result into events on PublishSubjects or LiveData that
 * the screen listens to. Subscriptions go into the inherited disposable container, and errors hide
 * progress through progressSubject and mostly go to handleError. Some calls chain:
 * checkWashRequestStatus on IN_PAYMENT leads to requestWashOrderInfo and then
 * checkPaymentForOrder, and the service area check feeds dispatchServiceAreaResult, which picks
 * the order event from the direct, reserve and routine flags. Because the subjects are
 * PublishSubjects, a listener that subscribes after an event misses it.
 */
package com.valvalix.instawash.mvvm.user.main

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.mvvm.BaseViewModel
import coord.ServiceAreaCoordData
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import retrofit2.HttpException

class MainUserViewModel @Inject constructor(private var model: MainUserRepository) : BaseViewModel(), Serializable {

    val checkServiceAreaData: PublishSubject<CheckServiceAreaData> = PublishSubject.create()

    /**
     * Emits the area result when neither order flag is set, and also when a direct order is asked
     * for outside the service area.
     */
    val showSnackBarData: PublishSubject<CheckServiceAreaData> = PublishSubject.create()

    /**
     * Shares its name with the method below; it is emitted after the area check with true for a
     * reserve order and false for a direct one, and for reserve even outside the service area.
     */
    val checkWashCautionAgreedAndStartOrder = PublishSubject.create<Boolean>()

    // 프로모션이 활성화된 경우에만 할인율을 전달한다.
    val promotionSaleData = PublishSubject.create<Int>()

    /**
     * Emitted only inside the service area when the routine flag is set and neither the direct nor
     * the reserve flag is.
     */
    val moveRoutineData = PublishSubject.create<Boolean>()

    /**
     * Emitted only when both arguments of checkWashCautionAgreedAndStartOrder are true.
     */
    val startReserveOrderData = PublishSubject.create<Boolean>()

    /**
     * Emitted when direct is true and reserve is false.
     */
    val startDirectOrderData = PublishSubject.create<Boolean>()

    /**
     * Carries 1001 for a reserve order and 0 otherwise, and only when direct is false.
     */
    val startWashCautionActivityData = PublishSubject.create<Int>()

    /**
     * Carries the looked-up order only when the payment check reports needPayment as true.
     */
    val needPaymentData = PublishSubject.create<OrderData>()

    val notNeedPaymentData = PublishSubject.create<OrderData>()


    /**
     * Carries the name returned by the server, not the name that was sent.
     */
    val updateUserName = PublishSubject.create<String>()

    // 사용자의 이름이 변경되었음을 알리는 이벤트 Subject


    val updateUser = PublishSubject.create<UserData>()

    // 사용자의 데이터가 변경되었음을 알림


    val canStartOrderWithOrderType = PublishSubject.create<Int>()

    // 이름 변경이 완료된 경우 특정 ORDER type으로 넘어가도 됨을 알리는 이벤트.

    val canNotFoundOrderForPayment = PublishSubject.create<Boolean>()

    /**
     * Emitted when the wash request status is REQUESTED.
     */
    val goToSearchEmployeeMatching = PublishSubject.create<Unit>()
    /**
     * Emitted for every status other than REQUESTED and IN_PAYMENT, including NONE from an
     * unrecognized value.
     */
    val resetTempOrder = PublishSubject.create<Unit>()

    /**
     * Emitted with every non-null area result, before the order events from
     * dispatchServiceAreaResult.
     */
    val checkServiceAreaDataSubject = PublishSubject.create<CheckServiceAreaData>()

    /**
     * Unlike the subjects, this LiveData keeps the latest coordinates and result, so an observer
     * attached later still receives them.
     */
    private val _checkServiceAreaCoordData = MutableLiveData<ServiceAreaCoordData>()
    val checkServiceAreaCoordData: LiveData<ServiceAreaCoordData>
        get() = _checkServiceAreaCoordData


    /**
     * Maps the two flags to one event, e.g. (true, true) starts a reserve order, (true, false) a
     * direct order and (false, true) sends 1001 for the caution screen.
     */
    open fun checkWashCautionAgreedAndStartOrder(direct: Boolean, reserve: Boolean) {
        // 조건에 따라 주문을 시작하거나 주의사항 화면 요청 코드를 전달
        if (direct) {
            if (reserve) { // 예약 주문 시작
                startReserveOrderData.onNext(true)
            } else { // 바로 주문 시작
                startDirectOrderData.onNext(true)
            }
        } else {
            if (reserve) { // 예약
                startWashCautionActivityData.onNext(1001)

            } else {
                startWashCautionActivityData.onNext(0)
            }
        }
    }

    // 주문 번호가 있는 경우 결제가 필요한 주문인지 확인
    private fun checkPaymentForOrder(data: OrderData) {
        // Returns quietly when the order has no number, so no progress or payment event fires.
        val orderNo = data.orderNo ?: return

        disposable.add(model.requestCheckPayment(orderNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        {
                            // A needPayment of false or null, or a null response, emits nothing.
                            if (it?.needPayment == true) {

                                needPaymentData.onNext(data)
                            }
                        },
                        {
                            "MainUser Data : $it"
                            // Progress is hidden on both the error and completion paths, so the
                            // spinner ends either way.
                            progressSubject.onNext(false)
                            // A 404 is reported through its own subject instead of going to
                            // handleError.
                            if (it is HttpException && it.code() == 404) {
                                canNotFoundOrderForPayment.onNext(true)
                            }
                            else {
                                handleError(it)
                            } // 다른 에러면 오류 처리
                        },
                        {
                            progressSubject.onNext(false)
                        }
                ))
    }


    private fun requestWashOrderInfo(orderNo: String?) {
        // TextUtils.isEmpty is true for both null and "", so the !! below never sees null and an
        // empty number skips the lookup.
        if (!TextUtils.isEmpty(orderNo)) {

            disposable.add(model.requestWashOrderInfoExceptError(orderNo = orderNo!!)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(
                            {
                                // Only a response that carries order data goes on to the payment
                                // check.
                                if (it != null) {
                                    val orderData = it.orderData
                                    if (orderData != null) {
                                        checkPaymentForOrder(orderData)

                                    }
                                }

                            },
                            {
                                "MainUser Data : $it"
                                // Unlike the other calls, this error path does not call
                                // handleError, so a failed lookup just ends the chain with
                                // progress hidden.
                                progressSubject.onNext(false)
                            },
                            {
                                progressSubject.onNext(false)
                            }
                    ))
        }
    }

    open fun checkWashRequestStatus(orderNo: String) {
        // 세차 요청 상태에 따라 매칭 화면 이동, 주문 정보 조회 또는 임시 주문 초기화
        disposable.add(model.requestCheckWashRequestStatus(orderNo)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        {
                            // Only REQUESTED and IN_PAYMENT have their own branches;
                            // PAYMENT_COMPLETED, CANCELLED and NONE all reset the temp order.
                            when (it) {
                                WashValue.WashRequestStatusType.REQUESTED -> goToSearchEmployeeMatching.onNext(Unit)
                                // Starts a two-step chain: look up the order, then check whether
                                // it still needs payment.
                                WashValue.WashRequestStatusType.IN_PAYMENT -> requestWashOrderInfo(orderNo)
                                else -> resetTempOrder.onNext(Unit)
                            }
                        },
                        {
                            "Error : $it"
                            progressSubject.onNext(false)
                            handleError(it)
                        },
                        {
                            progressSubject.onNext(false)
                        }
                ))

    }


    /**
     * orderType is not sent to the server; it is only passed on through canStartOrderWithOrderType
     * once the rename succeeds.
     */
    open fun requestChangeNameForAppleSigninUser(userIdx: Int, name: String, orderType: Int) {
        disposable.add(model.requestChangeNameForAppleSigninUser(userIdx, name)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        {
                            // Both events need a non-null response with a user; otherwise the call
                            // ends with only progress hidden.
                            if (it != null) {
                                val user = it.user
                                if (user != null) {
                                    updateUserName.onNext(user.name)
                                    canStartOrderWithOrderType.onNext(orderType)
                                }
                            }
                        },
                        {
                            "MainUser Data : $it"
                            progressSubject.onNext(false)
                            handleError(it)
                        },
                        { progressSubject.onNext(false) }
                ))
    }

    // 서비스 지역 여부를 확인하는 로직
    open fun requestCurrentPositionIsInServiceArea(
            lat: Double,
            lng: Double,
            isDirectOrder: Boolean,
            isReserveOrder: Boolean,
            isMoveRoutineOrder: Boolean,
            orderType: String?,
            showProgress: Boolean
    ) {

        // Progress is shown only when showProgress is true, but it is hidden on error and
        // completion in every case.
        disposable.add(model.requestCurrentPositionIsInServiceArea(lat, lng)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe {
                    if (showProgress) {
                        progressSubject.onNext(true)
                    }
                }
                .subscribe(
                        {

                            if (it != null) {
                                // Stores the coordinates that were queried, paired with the
                                // result, before any event fires.
                                _checkServiceAreaCoordData.value = ServiceAreaCoordData(lat, lng, it)
                                checkServiceAreaDataSubject.onNext(it)

                                // The order events follow the LiveData update and the subject
                                // emission, so listeners can read the stored coordinates first.
                                dispatchServiceAreaResult(
                                        it,
                                        isDirectOrder,
                                        isReserveOrder,
                                        isMoveRoutineOrder)
                            }
                        },
                        {
                            "MainUser Data : $it"
                            progressSubject.onNext(false)
                            handleError(it)
                        },
                        {
                            progressSubject.onNext(false)
                        }
                ))
    }

    /**
     * Direct wins over reserve, and the routine flag only counts inside the area when neither is
     * set. With no flags, the snackbar fires and, inside the area, an enabled promotion rate
     * follows. Outside the area, reserve still emits true on checkWashCautionAgreedAndStartOrder,
     * while direct emits only the snackbar.
     */
    private fun dispatchServiceAreaResult(
            it: CheckServiceAreaData,
            isDirectOrder: Boolean,
            isReserveOrder: Boolean,
            isMoveRoutineOrder: Boolean
    ) {
        // 서비스 지역 조회 결과와 주문 종류에 따라 이벤트를 전달
        if (!isDirectOrder && !isReserveOrder) {
            showSnackBarData.onNext(it)
        }
        if (it.isServiceAvailable) {
            if (isDirectOrder) {
                checkWashCautionAgreedAndStartOrder.onNext(false)
            } else if (isReserveOrder) {
                checkWashCautionAgreedAndStartOrder.onNext(true)
            } else if (isMoveRoutineOrder) {
                moveRoutineData.onNext(true)
            } else {
                if (it.promotionSaleData!!.isEnabled) {
                    promotionSaleData.onNext((it.promotionSaleData.discountRate))
                }
            }
        } else {
            if (isDirectOrder) {
                showSnackBarData.onNext(it)
            } else if (isReserveOrder) {
                checkWashCautionAgreedAndStartOrder.onNext(true)
            }
        }
    }

    /**
     * Names which order flow asked for the order users check; the same value is passed on to
     * whichever event follows.
     */
    enum class LineAddFriendMode {
        DIRECT,
        RESERVE
    }

    val lineAddFriendModeFinished = PublishSubject.create<LineAddFriendMode>()
    val showLineAddFriendPopupWithMode = PublishSubject.create<LineAddFriendMode>()

    /**
     * Only isFirstTime == true shows the popup; false, null or a null response finish the mode
     * right away. Progress is only turned off here, never on.
     */
    open fun requestGetOrderUsers(mode: LineAddFriendMode) {
        disposable.add(model.requestGetOrderUsers()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        {
                            if (it?.isFirstTime == true) {
                                showLineAddFriendPopupWithMode.onNext(mode)
                            } else {
                                lineAddFriendModeFinished.onNext(mode)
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
}
