/*
 * Each method returns the service's Observable unchanged, so subscribing, threading and error
 * handling are left to the caller. Nothing is cached or transformed here.
 */
package com.valvalix.instawash.mvvm.user.payment.lpoint

import app.base.ApiResponse
import app.payment.AvailablePoint
import app.payment.LPointApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * L.POINT requests of LPointViewModel, passed straight to the service.
 */
class LPointRepository @Inject constructor(private val apiService: LPointApiService) {

    fun requestPasswordAuth(password: String): Observable<ApiResponse> =
            apiService.requestPasswordAuth(password)

    fun getAvailablePoint(userId: Int): Observable<AvailablePoint> =
            apiService.getAvailablePoint(userId)
}
