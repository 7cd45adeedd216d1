/*
 * Holds the state of the point-use screen and checks a requested amount before it can be
 * confirmed. intent reads the order prices and sets the limit to the total price, and
 * getAvailablePoint lowers that limit to the user's balance when the balance is smaller.
 * requestPasswordAuth checks the typed amount and password and sends an MD5 digest of the password
 * to the repository. On success it marks the screen as confirmable and copies the amount into
 * useLPointStr. onClickedConfirm then publishes that amount, or -1 if no check has succeeded.
 */
package com.valvalix.instawash.mvvm.user.payment.lpoint

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.payment.AvailablePoint
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.util.CommonUtils
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData
import com.valvalix.instawash.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

class LPointViewModel @Inject
constructor(private var model: LPointRepository) : BaseViewModel(), Serializable {
    // Balance text from getCommaString; it stays empty until getAvailablePoint succeeds.
    val availablePoint : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "" }
    val password : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    val totalPriceStr: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    val orderPriceStr: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    private var calculateData: CalculateData? = null

    // The amount the user types, which may contain commas; it is only read by parsePoint.
    val inputLPointStr : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    // The amount accepted by the last successful password check. This value, not inputLPointStr,
    // is what gets confirmed and subtracted from the price.
    val useLPointStr : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "0"
    }

    // The upper bound for a request: the order total from intent, lowered to the balance once it
    // loads. It is 0 until intent runs.
    private var maxUsePoint : Long = 0

    // Tells the activity the confirmed amount, or -1 when confirm is pressed before a successful
    // check.
    val confirmUseLPoint = PublishSubject.create<Long>()!!

    val touchLookUpLpoint = PublishSubject.create<Unit>()!!

    val showErrorToastUpToPoint = PublishSubject.create<Long>()!!

    // Set to true only by a successful password check and to false by a failed one.
    private val _canConfirm : MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val canConfirm : LiveData<Boolean>
        get() = _canConfirm

    // True while both the amount field and the password field are non-blank. Each source
    // recomputes from both values, so editing either one updates it.
    val availablePointSelected : LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
    }.also { liveData ->
        inputLPointStr.let { liveData.addSource(it, { _liveData -> liveData.value = !(inputLPointStr.value).isNullOrBlank() && !(password.value).isNullOrBlank()})}
        password.let { liveData.addSource(it, { _liveData -> liveData.value = !(inputLPointStr.value).isNullOrBlank() && !(password.value).isNullOrBlank()})}
    }

    val isVisiblePointChar: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = View.GONE
    }

    override fun intent(intent: Intent) {
        super.intent(intent)

        calculateData = intent.getParcelableExtra("PRICES")
        // If there is no PRICES extra or no total, the limit is 0, so any positive amount leads to
        // the over-limit toast with 0.
        maxUsePoint = (calculateData?.totalPrice?.toLong())?:0
        updatePriceStrings()
    }

    //region 포인트조회, 사용
    /** 포인트 미리보기 - 비밀번호를 입력받고 유효한지 검사한다.  */
    fun onClickedApply() {

        touchLookUpLpoint.onNext(Unit)
        requestPasswordAuth()
    }

    /** 결제에 사용할 포인트 -> confirmUseLPoint 발행  */
    fun onClickedConfirm() {

        // A confirm without an accepted amount publishes -1, which the activity treats as leaving
        // without using points.
        if (_canConfirm.value != true) {
            confirmUseLPoint.onNext(-1)
            return
        }

        val usePoint = parsePoint(useLPointStr.value)
        // An empty or zero accepted amount shows a prompt to enter an amount instead of
        // confirming.
        if (useLPointStr.value.isNullOrEmpty() || usePoint == 0L) {
            toastResIdSubject.onNext(R.string.enter_your_point_of_use)
        } else {
            confirmUseLPoint.onNext(usePoint)
        }
    }

    /** 비밀번호에 대한 유효한 응답을 받으면 확정 상태로 바꾸고 결제 금액에서 결제에 사용할 포인트를 빼준다.  */
    fun requestPasswordAuth() {
        val point = parsePoint(inputLPointStr.value)

        // The checks run in order: a missing or unparsable amount, then an empty password, then an
        // amount above the limit. The password is sent only when all three pass.
        if (point == 0L) {
            toastResIdSubject.onNext(R.string.enter_your_point_of_use)
            return
        }

        if (password.value.isNullOrEmpty()) {
            toastResIdSubject.onNext(R.string.error_input_password)
            return
        }

        if (point > maxUsePoint) {
            // 최대치보다 포인트가 크면 최대치로 선언
            showErrorToastUpToPoint.onNext(min(maxUsePoint, point))
            return
        }

        // The repository receives the MD5 digest from CommonUtils, not the typed password.
        val pw = CommonUtils.MD5(password.value)

        disposable.add(model.requestPasswordAuth(pw)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { progressSubject.onNext(true) }
                .subscribe(
                        {
                            _canConfirm.value = true
                            // The amount is stored in comma form; parsePoint removes the commas
                            // when it reads the value back.
                            useLPointStr.value = CommonUtils.getCommaString(point)

                            // The displayed price is recomputed so the total now has the newly
                            // accepted amount taken off.
                            updatePriceStrings()
                        },
                        {
                            // A failed check cancels any earlier acceptance, so onClickedConfirm
                            // will publish -1 again.
                            throwable ->
                            progressSubject.onNext(false)
                            _canConfirm.value = false
                            handleError(throwable)
                        },
                        {
                            progressSubject.onNext(false)
                        }))
    }

    /** 유저의 사용가능 포인트를 불러와 나타내준다.  */
    fun getAvailablePoint(userId: Int) {
        disposable.add(model.getAvailablePoint(userId)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { progressSubject.onNext(true) }
                .subscribe({
                    // The limit becomes the smaller of the order total and the balance; for
                    // example, a total of 20000 and a balance of 7000 give 7000.
                    res : AvailablePoint ->
                    maxUsePoint = min(res.availablePoint, maxUsePoint)

                    availablePoint.value = CommonUtils.getCommaString(res.availablePoint.toString())
                    // The point symbol is shown only once a non-blank balance text has been set.
                    isVisiblePointChar.value = if(availablePoint.value.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                , {
                    throwable ->
                    progressSubject.onNext(false)
                    handleError(throwable)
                }
                , {
                    progressSubject.onNext(false)
                }))
    }
    //endregion

    //region 기타 Function
    private fun parsePoint(pointStr: String?): Long {
        var pointStr = pointStr
        if (pointStr == null) {
            return 0
        }

        // Commas are removed so that formatted values parse. Anything that still is not a number,
        // including an empty string, falls back to 0.
        pointStr = pointStr.replace(",", "")
        var point = 0L
        try {
            point = java.lang.Long.parseLong(pointStr)
        } catch (e: NumberFormatException) {
        }

        return point
    }

    private fun updatePriceStrings() {
        val currencySymbol = calculateData?.currencySymbol
        val totalPrice = calculateData?.totalPrice?.toLong() ?: 0L
        val usingPoint = parsePoint(useLPointStr.value)
        // For example, a total of 20000 with 5000 points used shows 15000 after the currency
        // symbol, while orderPriceStr keeps the full 20000.
        val price = totalPrice - usingPoint

        // 사용 포인트를 제외한 가격
        totalPriceStr.value = currencySymbol + CommonUtils.getCommaString(price)

        // 주문에 적용한 가격
        val priceStr = CommonUtils.getCommaString(totalPrice.toDouble(), calculateData?.fractionDigits ?: 0)
        orderPriceStr.value = priceStr
    }
    //endregion
}
