/*
 * Declares the network calls the main user screen needs: payment check, order lookup, wash request
 * status, renaming a user, service area check and the order users lookup. The view model chains
 * some of them, e.g. an IN_PAYMENT status leads to an order lookup and then a payment check.
 */
package com.valvalix.instawash.mvvm.user.main

import app.di.api.UserResponse
import api.CheckPaymentResponse
import api.OrderUsersResponse
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.communicator.data.CheckServiceAreaData
import io.reactivex.Observable
import app.order.model.OrderResponse

/**
 * Each call returns an Observable stream. The view model subscribes on io and observes on the main thread.
 */
interface MainUserRepository {
    fun requestCheckPayment(orderNo: String): Observable<CheckPaymentResponse>
    fun requestWashOrderInfoExceptError(orderNo: String): Observable<OrderResponse>
    /**
     * The status comes back already mapped to an enum, so callers can branch on it directly.
     */
    fun requestCheckWashRequestStatus(orderNo: String): Observable<WashValue.WashRequestStatusType>
    fun requestChangeNameForAppleSigninUser(userIdx: Int, name: String): Observable<UserResponse>
    fun requestCurrentPositionIsInServiceArea(lat: Double, lng: Double): Observable<CheckServiceAreaData>
    fun requestGetOrderUsers(): Observable<OrderUsersResponse>
}
