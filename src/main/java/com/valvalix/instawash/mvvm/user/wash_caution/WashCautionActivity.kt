/*
 * Shows a pager of wash caution pages and asks the user to step through them and agree. The
 * activity feeds page changes and bottom button clicks to the view model. The view model answers
 * through subjects that the activity subscribes to: page data fills the adapter and dot indicator,
 * and the bottom mode styles or hides the button. Other events scroll the pager, open the dirty
 * example screen, or record agreement and close with RESULT_OK.
 */
package com.valvalix.instawash.mvvm.user.wash_caution

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.mvvm.user.wash_caution.dirty_example.WashCautionDirtyExampleActivity
import com.valvalix.instawash.root.GlobalApplication
import javax.inject.Inject
import com.jakewharton.rxbinding2.view.RxView
import app.util2.AppPrefs
import androidx.core.content.ContextCompat
import app.databinding.WashCautionActivityBinding

class WashCautionActivity : RxBaseActivity() {

    @Inject
    lateinit var viewModel: WashCautionViewModel

    lateinit var binding: WashCautionActivityBinding

    private val pageChangeListener = PageChangeListener()

    lateinit var viewPagerAdapter: WashCautionPagerAdapter

    /**
     * Sends each selected page to both the dot indicator and the view model, which recomputes the
     * bottom button mode; the other two callbacks do nothing.
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            binding.circleAnimIndicator.selectDot(position)
            viewModel.didScroll(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this.application as GlobalApplication).component.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wash_caution)
        ButterKnife.bind(this)

        // On recreation the injected view model is replaced by the saved copy; its readResolve
        // keeps only washCautionAgreed, and setupViewPager then sets that flag and the country
        // code from prefs again.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getSerializable("viewModel") as WashCautionViewModel
        }

        binding.viewModel = viewModel

        setupToolbar()
        setTitleAndTrack(getString(R.string.wash_caution_menu), getString(R.string.wash_caution_menu))
        showBackButton()

        // setupViewPager must run before bindObservables. The data subject is a BehaviorSubject
        // that emits at once on subscribe, and its handler uses the lateinit viewPagerAdapter,
        // which would throw if it were not yet assigned. Values pushed during setup are not lost,
        // because the subjects replay their latest value.
        setupViewPager()
        bindObservables()
    }

    override fun onResume() {
        super.onResume()
        sharedInstance.screen(AnalyticsScreenName.VIEW_WASH_CAUTION)
    }

    private fun bindObservables() {
        disposables.add(viewModel.washCautionDataObservable.subscribe {
            viewPagerAdapter.setResources(it)
            viewPagerAdapter.notifyDataSetChanged()
            binding.circleAnimIndicator.setCount(it.size, resources.getDimensionPixelSize(R.dimen.dp_6))
        })

        disposables.add(viewModel.bottomModeObservable.subscribe { mode ->
            when (mode) {
                // NONE hides the whole bottom bar; it is the mode when the user has already
                // agreed, so such users only browse the pages.
                WashCautionViewModel.BottomLayoutMode.NONE -> binding.layoutRootBottom.visibility = View.GONE
                WashCautionViewModel.BottomLayoutMode.NEXT,
                WashCautionViewModel.BottomLayoutMode.I_AGREE -> {
                    binding.layoutRootBottom.visibility = View.VISIBLE
                    binding.btnNext.setText(mode.title)
                    binding.btnNext.setTextColor(ContextCompat.getColor(this, mode.titleColor))
                    binding.btnNext.setBackgroundResource(mode.bgDrawable)
                }
            }
        })

        disposables.add(viewModel.scrollToObservable.subscribe {
            binding.viewPager.setCurrentItem(it, true)
        })

        disposables.add(viewModel.displayExampleActivityObservable.subscribe {
            startActivity(Intent(this, WashCautionDirtyExampleActivity::class.java))
        })

        // Agreement is stored only here, after the button on the last page; the toolbar back
        // button below finishes without setting a result.
        disposables.add(viewModel.dismissObservable.subscribe {
            AppPrefs.setWashCautionAgreed(this)
            setResult(Activity.RESULT_OK)
            finish()
        })

        // The view model decides from the current page whether this click means next or agree.
        disposables.add(RxView.clicks(binding.btnNext).subscribe {
            viewModel.clickBottomButton(binding.viewPager.currentItem)
        })

        disposables.add(RxView.clicks(btnToolbarLeft).subscribe {
            finish()
        })

    }

    private fun setupViewPager() {
        binding.circleAnimIndicator.setItemMargin(resources.getDimensionPixelSize(R.dimen.dp_4))
        binding.circleAnimIndicator.setAnimDuration(300)
        // The indicator starts with three dots; the data subscription later calls setCount with
        // the actual page count.
        binding.circleAnimIndicator.createDotPanels(3, R.drawable.circle_anim_indicator_tutorial_normal,
            R.drawable.circle_anim_indicator_tutorial_selected, resources.getDimensionPixelSize(R.dimen.dp_6))

        viewPagerAdapter = WashCautionPagerAdapter(this).apply {
            setListener {
                viewModel.clickExampleButton()
            }
        }
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        // Setting these runs the view model setters: the agreed flag picks the initial bottom
        // mode, and the country code may swap in another caution list.
        viewModel.washCautionAgreed = AppPrefs.isWashCautionAgreed(this)
        val user = AppPrefs.getUserData(this)
        val currentCountry = user.countryCode
        viewModel.countryCode = currentCountry
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only washCautionAgreed survives this round trip, since the subjects are transient and
        // readResolve rebuilds them.
        outState.putSerializable("viewModel", viewModel)
    }

}
