/*
 * Drives the point login form. It reads the trimmed ID, password and card number from two-way
 * LiveData, rejects empty fields with a toast, and sends Base64-encoded values to the repository's
 * validation call. A successful validation with a positive fixedAmount becomes a PorschePointData
 * marked "Y", which then triggers a price request built from priceData. When the prices arrive,
 * that PorschePointData, not the price result, is pushed through confirmUsePorschePoint to the
 * observing screen. Both requests raise the progress flag on subscribe and lower it on error or
 * completion, and errors go to handleError.
 */
package com.valvalix.instawash.mvvm.user.payment.porsche_point

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.di.porschepoint.PorschePointModel
import app.porsche.PointValidateData
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.util.CommonUtils
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData
import com.valvalix.instawash.http.payment.porsche_point.PorschePointRequestPriceData
import com.valvalix.instawash.mvvm.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject

class PorschePointViewModel @Inject constructor(private val repository: PorschePointModel) :
  BaseViewModel(), Serializable {

  private val tag = PorschePointViewModel::class.java.getSimpleName()

  /**
   * Set by the screen from its launch intent. While it is null, fetchPrices returns at once and
   * confirmation never fires.
   */
  var priceData: PorschePointRequestPriceData? = null
  private val confirmSubject = PublishSubject.create<PorschePointData>()

  val userIdLiveData = MutableLiveData<String>().apply { value = "" }
  val userPwLiveData = MutableLiveData<String>().apply { value = "" }
  val cardNoLiveData = MutableLiveData<String>().apply { value = "" }

  /**
   * Placeholder holding "N" and 0.0 until a validation returns a positive amount.
   */
  private var lastPorschePointData = PorschePointData("N", "", "", "", 0.0)

  val confirmUsePorschePoint: PublishSubject<PorschePointData>
    get() = confirmSubject

  private fun fetchPrices(porschePointData: PorschePointData) {
    if (priceData == null) {
      return
    }

    disposable.add(repository.getPrices(priceData!!)
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .doOnSubscribe { onPriceSubscribed(it) }
      .subscribe(
        { onPriceLoaded(porschePointData, it) },
        { onPriceError(it) },
        { onPriceComplete() },
      ))
  }

  private fun onPriceSubscribed(disposable: Disposable) {
    progressSubject.onNext(true)
  }

  private fun onPriceLoaded(porschePointData: PorschePointData, data: CalculateData) {
    // The loaded CalculateData is not used; its arrival only releases the validated point data.
    confirmUsePorschePoint.onNext(porschePointData)
  }

  private fun onPriceError(error: Throwable) {
    progressSubject.onNext(false)

    handleError(error)
  }

  private fun onPriceComplete() {
    progressSubject.onNext(false)
  }

  private fun onValidateSubscribed(disposable: Disposable) {
    progressSubject.onNext(true)
  }

  private fun onValidateSuccess(
    userId: String,
    userPw: String,
    cardNo: String,
    data: PointValidateData?,
  ) {
    // A null result, or an amount of 0.0 or less, ends the flow here with no toast and no
    // confirmation.
    data?.let {
      if (it.fixedAmount > 0.0) {
        lastPorschePointData =
          PorschePointData("Y", userId, userPw, cardNo, it.fixedAmount)

        fetchPrices(lastPorschePointData)
      }
    }
  }

  private fun onValidateError(error: Throwable) {
    progressSubject.onNext(false)

    handleError(error)
  }

  private fun onValidateComplete() {
    progressSubject.onNext(false)
  }

  fun onClickedConfirm(view: View?) {
    // Trimming turns whitespace-only input into an empty string, so "  " is rejected just like an
    // empty field.
    val userId = userIdLiveData.value?.trim()
    val userPw = userPwLiveData.value?.trim()
    val cardNo = cardNoLiveData.value?.trim()

    if (userId == null || userPw == null || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userPw)) {
      toastResIdSubject.onNext(R.string.please_enter_id_and_password)
      return
    }

    if (cardNo == null || TextUtils.isEmpty(cardNo)) {
      toastResIdSubject.onNext(R.string.please_enter_currect_card_number)
      return
    }

    requestValidate(userId, userPw, cardNo)
  }

  /**
   * Only the request arguments are encoded. The success callback captures the plain trimmed
   * values, so the PorschePointData returned to the screen holds them unencoded.
   */
  fun requestValidate(userId: String, userPw: String, cardNo: String) {
    val base64UserId = CommonUtils.getBase64encode(userId)
    val base64UserPw = CommonUtils.getBase64encode(userPw)
    val base64CardNo = CommonUtils.getBase64encode(cardNo)

    disposable.add(
      repository.requestValidate(
        base64UserId,
        base64UserPw,
        base64CardNo,
      )
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe { onValidateSubscribed(it) }
        .subscribe(
          { onValidateSuccess(userId, userPw, cardNo, it) },
          { onValidateError(it) },
          { onValidateComplete() },
        ),
    )
  }
}
