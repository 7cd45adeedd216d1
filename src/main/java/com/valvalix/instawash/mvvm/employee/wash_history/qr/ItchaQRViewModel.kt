/*
 * Requests the password for a scanned QR code, exposes it as LiveData and drives the shared
 * progress flag around the call.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvalix.instawash.mvvm.BaseViewModel2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ItchaQRViewModel(private val repo: ItchaQRRepository) : BaseViewModel2() {

    fun requestPassword(
        orderNo: String,
        qrCode: String,
    ): LiveData<String> {
        // Each call returns a fresh LiveData that gets a value only on success; on error it stays
        // empty and the failure goes only to handleError.
        return MutableLiveData<String>().also { result ->
            showProgress.value = true

            compositeDisposable.add(
                repo.getPasswordByQRCode(orderNo, qrCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            result.postValue(it.password)
                        },
                        {
                            showProgress.value = false
                            handleError(it)
                            "getOvertime : $it"
                        },
                        {
                            // Progress is cleared on completion or error, not when the password
                            // value arrives.
                            showProgress.value = false
                        }
                    )
            )
        }
    }

}
