/*
 * Lets the user apply LPoint points to an order and returns the chosen amount to the calling
 * screen. The activity binds the injected LPointViewModel and passes it the launching intent so it
 * can read the order prices. It then asks the view model to load the stored user's available
 * points. After that it reacts to the view model's streams: a confirmed amount is written into the
 * order and returned with RESULT_OK, a negative amount just closes the screen, and an amount above
 * the limit shows a toast with the allowed maximum.
 */
package com.valvalix.instawash.mvvm.user.payment.lpoint

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityLpointBinding
import app.util2.AppPrefs
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.root.GlobalApplication
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class LPointActivity : RxBaseActivity() {
    @Inject lateinit var viewModel: LPointViewModel
    private lateinit var binding: ActivityLpointBinding
    /**
     * Read from the ORDER_DATA extra; if the caller sent none it stays null, and the confirmed
     * amount is then not recorded on it.
     */
    private var orderData: OrderData? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as GlobalApplication).component.inject(this)

        binding = DataBindingUtil.setContentView<ActivityLpointBinding>(this, R.layout.activity_lpoint)
        // Setting the lifecycle owner lets layout expressions observe the view model's LiveData
        // fields.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel
        unbinder = ButterKnife.bind(this)
        setupToolbar()
        showBackButton()
        setTitleRaw(getString(R.string.lpoint_title), getString(R.string.lpoint_title))

        orderData = intent.getParcelableExtra("ORDER_DATA")
        val intent = getIntent()
        // The view model reads the PRICES extra here and uses the order total as the point limit.
        // getAvailablePoint later lowers that limit to the balance, so this call comes first.
        viewModel.intent(intent)
        subscribeEvents()

        val userData = AppPrefs.getUserData(this)
        viewModel.getAvailablePoint(userData!!.id)
    }

    override fun onResume() {
        super.onResume()
        sharedInstance.screen(AnalyticsScreenName.VIEW_L_POINT)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    private fun subscribeEvents() {
        subscribeString(viewModel.showMessageErrorToast())
        subscribeInteger(viewModel.showMessageErrorToastByResId())
        subscribeBoolean(viewModel.progressIsVisible())

        disposables.addAll(
                RxView.clicks(btnToolbarLeft).subscribe { finish() },
                viewModel.confirmUseLPoint.observeOn(mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // -1은 결제 건너뛰는 값
                            if (it < 0) {
                                // The screen closes without setting a result, so the caller gets
                                // the default canceled result and no ORDER_DATA.
                                finish()
                            } else {
                                sharedInstance.track(AnalyticsEventName.APPLY_L_POINT)
                                orderData?.setlPointUse(it)
                                // The launching intent is reused as the result. For example,
                                // confirming 3000 returns ORDER_DATA with 3000 set as its point
                                // use, plus L_POINT_USE set to 3000.
                                intent.putExtra("ORDER_DATA", orderData)
                                intent.putExtra("L_POINT_USE", it)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        },
                viewModel.touchLookUpLpoint.observeOn(mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // Only an analytics event is sent here; the amount and password checks
                            // themselves run in the view model.
                            sharedInstance.track(AnalyticsEventName.INQUIRE_L_POINT)
                        },
                viewModel.showErrorToastUpToPoint.observeOn(mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // The value is the view model's limit, placed into the
                            // can_use_up_point text.
                            val message = String.format(getString(R.string.can_use_up_point), it)
                            showToast(message)
                        }
        )
    }
}
