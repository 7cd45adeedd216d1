/*
 * Passes password requests straight through to the API service without caching or mapping.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr

class ItchaQRRepository(private val apiService: ItchaQRApiService) {
    fun getPasswordByQRCode(orderNo: String, qrCode: String) = apiService.getPasswordByQRCode(orderNo, qrCode)
}
