/*
 * Hosts the Porsche membership point screen. It injects and binds a PorschePointViewModel, gives
 * it the price request data from the launching intent, and waits on the view model's confirmation
 * stream. When a PorschePointData arrives, the screen logs whether points are used. It then
 * attaches the data to the incoming OrderData and returns it to the caller with RESULT_OK. The
 * back button finishes without setting a result.
 */
package com.valvalix.instawash.mvvm.user.payment.porsche_point

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData
import com.valvalix.instawash.http.payment.porsche_point.PorschePointRequestPriceData
import com.valvalix.instawash.root.GlobalApplication
import app.databinding.PorschePointBinding
import javax.inject.Inject

class PorschePointActivity: RxBaseActivity() {

  private val tag = PorschePointActivity::class.simpleName

  @Inject
  lateinit var viewModel: PorschePointViewModel

  private lateinit var binding: PorschePointBinding

  private var orderData: OrderData? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (application as GlobalApplication).getComponent().inject(this)
    
    binding = DataBindingUtil.setContentView(this, R.layout.activity_porsche_point)
    binding.activity = this
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    super.unbinder = ButterKnife.bind(this)
    super.setupToolbar()
    super.showBackButton()
    
    super.setTitleAndTrack(getString(R.string.porsche_membership_point), getString(R.string.porsche_membership_point))
    
    // Both extras come from the caller. priceData must be set before the user confirms, otherwise
    // the view model skips the price request and no confirmation is emitted.
    this.orderData = getIntent().getParcelableExtra<OrderData>("ORDER_DATA")
    viewModel.priceData = getIntent().getParcelableExtra<PorschePointRequestPriceData>("PRICES")
    bindViewEvents()
  }

  private fun bindViewEvents() {
    super.subscribeString(viewModel.showMessageErrorToast())
    super.subscribeInteger(viewModel.showMessageErrorToastByResId());
    super.subscribeBoolean(viewModel.progressIsVisible())

    // Confirmation is observed on the main thread because the handler calls setResult and finish.
    super.disposables.addAll(
      com.jakewharton.rxbinding2.view.RxView.clicks(btnToolbarLeft).subscribe { this.onBackClicked(it) },
      viewModel.confirmUsePorschePoint
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe { this.onPorschePointConfirmed(it) },
    )
  }

  private fun onBackClicked(any: Any?) {
    finish()
  }

  private fun onPorschePointConfirmed(data: PorschePointData) {
    // The flag is true only for a positive point amount: 3000.0 gives true and 0.0 gives false.
    sharedInstance.track(
      AnalyticsEventName.APPLY_PORCHE_POINT,
      mapOf(AnalyticsProperty.PORCHE_POINT_USE_YN.name to (data.porschePointUse > 0.0)),
    )

    // The launching intent is reused as the result, with ORDER_DATA overwritten by the updated
    // order. If no order came in, the extra is put as null.
    orderData?.porschePointData = data
    intent.putExtra("ORDER_DATA", orderData)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()

    viewModel.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    sharedInstance.screen(AnalyticsScreenName.VIEW_PORCHE_POINT)
  }
}
