/*
 * Declares the Retrofit call that form-posts a scanned QR code for one order and emits the keybox
 * password response as an RxJava Observable.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr

import data.PasswordResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ItchaQRApiService {
    @FormUrlEncoded
    @POST("wash/orders/v2/{orderNo}/platforms/itcha/keybox_pass")
    fun getPasswordByQRCode(
        @Path("orderNo") orderNo: String,
        @Field("QR_CODE") qrCode: String
    ): Observable<PasswordResponse>
}
