package com.valvalix.instawash.mvvm.user.main

import app.di.api.UserResponse
import api.CheckPaymentResponse
import api.OrderUsersResponse
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import dh.t_2
import app.order.model.OrderResponse

/**
 * Each call returns a t_2 stream. The view model subscribes on io and observes on the main thread.
 */
interface MainUserRepository {
    fun requestCheckPayment(orderNo: String): t_2<CheckPaymentResponse>
    fun requestWashOrderInfoExceptError(orderNo: String): t_2<OrderResponse>
    fun requestCheckWashRequestStatus(orderNo: String): t_2<WashValue.WashRequestStatusType>
    fun requestChangeNameForAppleSigninUser(userIdx: Int, name: String): t_2<UserResponse>
    fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double): t_2<CheckServiceAreaData>
    fun requestGetOrderUsers(): t_2<OrderUsersResponse>
}
