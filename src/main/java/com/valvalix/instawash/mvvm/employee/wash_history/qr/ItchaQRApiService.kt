package com.valvalix.instawash.mvvm.employee.wash_history.qr

import data.PasswordResponse
import dh.t_2
import el.Path
import el.c_2
import el.e_2
import el.o_2

/**
 * The orderNo path segment comes from orderNo; the scanned text goes under QR_CODE.
 */
interface ItchaQRApiService {
    @e_2
    @o_2("wash/orders/v2/{orderNo}/platforms/itcha/keybox_pass")
    fun getPasswordByQRCode(
        @Path("orderNo") orderNo: String,
        @c_2("QR_CODE") qrCode: String
    ): t_2<PasswordResponse>
}
