/*
 * Implements the repository by forwarding each call to the injected ApiService and adding fixed
 * arguments where the service needs more than the caller gives. Most methods return the service's
 * Observable unchanged. The wash status call instead maps the raw response to a
 * WashRequestStatusType so the view model can branch on it with when.
 */
package com.valvalix.instawash.mvvm.user.main

import app.di.api.UserResponse
import app.payment.inject.ApiService
import api.CheckPaymentResponse
import api.OrderUsersResponse
import api.WashRequestStatusResponse
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import io.reactivex.Observable
import java.util.TimeZone
import javax.inject.Inject
import app.order.model.OrderResponse

class MainUserRepositoryImpl @Inject constructor(private val mainUserApiService: ApiService) : MainUserRepository {

    override fun requestCheckPayment(orderNo: String): Observable<CheckPaymentResponse> =
            mainUserApiService.requestCheckPayment(orderNo)

    /**
     * Always sends "Y" as the second argument, so callers only choose the order number.
     */
    override fun requestWashOrderInfoExceptError(orderNo: String): Observable<OrderResponse> =
            mainUserApiService.requestWashOrderInfoExceptError(orderNo, "Y")

    override fun requestChangeNameForAppleSigninUser(userIdx: Int, name: String): Observable<UserResponse> =
            mainUserApiService.requestChangeNameForAppleSigninUser(userIdx, name)

    override fun requestCheckWashRequestStatus(orderNo: String): Observable<WashValue.WashRequestStatusType> =
            mainUserApiService.checkWashRequestStatus(orderNo).map { toWashRequestStatusType(it) }

    /**
     * Always sends false as the third argument and the device's default time zone ID (such as
     * "Europe/Paris"), so the same coordinates can be sent with a different zone if the phone's
     * setting changes.
     */
    override fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double): Observable<CheckServiceAreaData> =
            mainUserApiService.requestMapAreaCheck(
                    lat,
                    lng,
                    false,
                    TimeZone.getDefault().id
            )

    override fun requestGetOrderUsers(): Observable<OrderUsersResponse> =  mainUserApiService.requestGetOrderUsers()

    /**
     * Compares the status case-insensitively against four names in turn; any other value falls to
     * NONE, e.g. "in_payment" gives IN_PAYMENT and "DONE" gives NONE.
     */
    private fun toWashRequestStatusType(it: WashRequestStatusResponse): WashValue.WashRequestStatusType {
        return if ("REQUESTED".equals(it.status, ignoreCase = true)) {
            WashValue.WashRequestStatusType.REQUESTED
        } else if ("IN_PAYMENT".equals(it.status, ignoreCase = true)) {
            WashValue.WashRequestStatusType.IN_PAYMENT
        } else if ("PAYMENT_COMPLETED".equals(it.status, ignoreCase = true)) {
            WashValue.WashRequestStatusType.PAYMENT_COMPLETED
        } else if ("CANCELLED".equals(it.status, ignoreCase = true)) {
            WashValue.WashRequestStatusType.CANCELLED
        } else {
            WashValue.WashRequestStatusType.NONE
        }
    }
}
