package com.valvalix.instawash.mvvm.user.main

import app.di.api.UserResponse
import app.payment.inject.ApiService
import api.CheckPaymentResponse
import api.OrderUsersResponse
import api.WashRequestStatusResponse
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import dh.t_2
import java.util.TimeZone
import javax.inject.Inject
import app.order.model.OrderResponse

class MainUserRepositoryImpl @Inject constructor(private val mainUserApiService: ApiService) : MainUserRepository {

    override fun requestCheckPayment(orderNo: String): t_2<CheckPaymentResponse> =
            mainUserApiService.requestCheckPayment(orderNo)

    override fun requestWashOrderInfoExceptError(orderNo: String): t_2<OrderResponse> =
            mainUserApiService.requestWashOrderInfoExceptError(orderNo, "Y")

    override fun requestChangeNameForAppleSigninUser(userIdx: Int, name: String): t_2<UserResponse> =
            mainUserApiService.requestChangeNameForAppleSigninUser(userIdx, name)

    override fun requestCheckWashRequestStatus(orderNo: String): t_2<WashValue.WashRequestStatusType> =
            mainUserApiService.checkWashRequestStatus(orderNo).map { toWashRequestStatusType(it) }

    override fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double): t_2<CheckServiceAreaData> =
            mainUserApiService.requestMapAreaCheck(
                    lat,
                    lng,
                    false,
                    TimeZone.getDefault().id
            )

    override fun requestGetOrderUsers(): t_2<OrderUsersResponse> =  mainUserApiService.requestGetOrderUsers()

    /**
     * Matches are case-insensitive, so "requested" maps to REQUESTED. A null or unrecognised
     * status maps to NONE, which the view model treats as a reset.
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
