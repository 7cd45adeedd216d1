/*
 * Screen that hosts NorlaVexFragment for a list of orders passed in the intent and opens an
 * order's detail when one is picked. The fragment reports a marker tap through onMarkerClick, and
 * the view model fetches that order. The order comes back through orderPublishSubject, which this
 * activity watches on the main thread before it navigates. All subscriptions are collected in
 * disposables.
 */
package com.valvalix.instawash.mvvm.employee.etc.norlavex

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.root.GlobalApplication
import com.jakewharton.rxbinding2.view.RxView
import app.databinding.ActivityNorlaVexBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.wash.navigation.WashOrderNavigator
import app.norlavex.NorlaVexFragment
import app.norlavex.NorlaVexListener

class NorlaVexActivity : RxBaseActivity(), NorlaVexListener {

    @Inject       lateinit var viewModel: NorlaVexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as GlobalApplication).component.inject(this)

        val binding = DataBindingUtil.setContentView<ActivityNorlaVexBinding>(this, R.layout.activity_wash_map)
        unbinder = ButterKnife.bind(this)

        // Setting the Toolbar
        setupToolbar()
        setTitleAndTrack(getString(R.string.view_car_wash_map), getString(R.string.view_car_wash_map))
        showBackButton()

        // Setting Subscribers
        subscribeString(viewModel.showMessageErrorToast())
        subscribeBoolean(viewModel.progressIsVisible())

        // Tapping the left toolbar button closes the screen.
        disposables.addAll(
            RxView.clicks(this.btnToolbarLeft).subscribe{finish()},
            viewModel.orderPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    // Navigate to wash detail
                    WashOrderNavigator.onWashDetail(this, it, null)
                }
        )

        // Without the wash_map_orders extra there is nothing to show, so the screen shows an
        // invalid access toast and closes.
        intent.getParcelableArrayListExtra<OrderData?>("wash_map_orders")?.let {

            // Adding NorlaVexFragment
            val fragment = NorlaVexFragment.newInstance(it!!)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()

        } ?: kotlin.run {

            Toast.makeText(this, R.string.invalid_access, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Called by the fragment with the order number of the tapped marker.
     */
    override fun onMarkerClick(orderNo: String) {
        viewModel.requestOrder(orderNo)
    }
}
