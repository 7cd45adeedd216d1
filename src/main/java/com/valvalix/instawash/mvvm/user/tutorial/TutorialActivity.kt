/*
 * Shows a paged tutorial with a dot indicator, a country picker, a start button and an agreement
 * sentence whose policy titles are tappable links. The view model drives the screen: its image
 * list fills the pager adapter and the indicator, and its page index moves the pager. Its start
 * event opens login directly for JP; for any other country it opens a terms dialog whose result
 * leads to a marketing notice and then the join chat screen. Window layout updates are collected
 * while the activity is started, and a vertical fold sets FLAT in the view model. The activity
 * observes that value to move the indicator, start button and agreement text.
 */
package com.valvalix.instawash.mvvm.user.tutorial

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import androidx.window.layout.FoldingFeature as WindowFoldingFeature
import androidx.window.layout.WindowInfoTracker
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.common.button.setOnSingleClick
import com.valvalix.instawash.communicator.data.TermsData
import com.valvalix.instawash.communicator.data.TermsType
import com.valvalix.instawash.mvvm.BaseMvvmActivity
import com.valvalix.instawash.mvvm.shared.FoldingFeature
import com.valvalix.instawash.root.GlobalApplication
import com.valvalix.instawash.ui.TermsActivity
import com.valvalix.instawash.ui.join.chat.JoinChatActivity
import com.valvalix.instawash.ui.login.LoginActivity
import event.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.terms.ui.TermsAgreeDialogFragment
import app.util2.AppPrefs
import app.util2.DateTimeFormats
import app.util2.SpanUtils
import app.databinding.ActivityTutorialBinding
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TutorialActivity: BaseMvvmActivity<TutorialViewModel>() {

    /**
     * Set by the injection call at the top of onCreate, so it is ready before the binding and
     * observers read it.
     */
    @Inject
    override lateinit var vm: TutorialViewModel

    private lateinit var binding: ActivityTutorialBinding
    private lateinit var viewPagerAdapter: TutorialPagerAdapter
    /**
     * Assigned in onCreate before checkDisplayFeature starts collecting from it.
     */
    lateinit var windowInfoTracker: WindowInfoTracker

    /**
     * Builds the agreement sentence for the view model's current country, falling back to KR when
     * it has no value yet. JP gets one link, to the terms. Any other country gets three links:
     * terms, privacy and collection, each with its own path and TermsType. It runs once in
     * onCreate and again after every pick in the country dialog.
     */
    private fun updateAgreementText() {
        val countryCode = vm.currentCountryCode.value ?: "KR"

        if("JP".equals(countryCode, ignoreCase = true)) {
            val textValue = String.format( Locale.getDefault(), getString(R.string.intro_terms_agreements_jp), getString(R.string.terms_title) )
            val spannable = SpannableStringBuilder(textValue)
            SpanUtils.setClickableSpan(spannable, textValue, getString(R.string.terms_title), TermsSpan(getString(R.string.terms_title), "terms/terms", countryCode, TermsType.TERMS))
            binding.textViewAgreement.setText(spannable, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod the text still shows, but taps never reach the
            // ClickableSpan instances.
            binding.textViewAgreement.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val textValue = String.format( Locale.getDefault(), getString(R.string.intro_terms_agreements), getString(R.string.terms_title), getString(R.string.privacy_title), getString(R.string.act_title_terms_collection) )
            val spannable = SpannableStringBuilder(textValue)
            SpanUtils.setClickableSpan(spannable, textValue, getString(R.string.terms_title), TermsSpan(getString(R.string.terms_title), "terms/terms", countryCode, TermsType.TERMS))
            SpanUtils.setClickableSpan(spannable, textValue, getString(R.string.privacy_title), TermsSpan(getString(R.string.privacy_title), "terms/personal", countryCode, TermsType.PRIVACY))
            SpanUtils.setClickableSpan(spannable, textValue, getString(R.string.act_title_terms_collection), TermsSpan(getString(R.string.act_title_terms_collection), "terms/collection", countryCode, TermsType.LOCATION))
            binding.textViewAgreement.setText(spannable, TextView.BufferType.SPANNABLE)
            binding.textViewAgreement.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * repeatOnLifecycle cancels the collection when the activity stops and starts it again on the
     * next start, so layout info is read afresh after each return to the screen.
     */
    private fun checkDisplayFeature() {
        val context = applicationContext

        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                windowInfoTracker.windowLayoutInfo(this@TutorialActivity)
                    .collect { layoutInfo ->
                        // Read on each layout, so the country the user picked since is kept.
                        val countryCode = AppPrefs.getCountryCode(context)
                        var adjustLayout = false

                        // Each emission makes exactly one setCountryStrAndFoldingFeature call. For
                        // example, a single vertical fold gives FLAT. A horizontal fold, or an
                        // empty feature list, leaves adjustLayout false and gives NONE.
                        for (displayFeature in layoutInfo.displayFeatures) {
                            if (displayFeature is WindowFoldingFeature &&
                                displayFeature.orientation == WindowFoldingFeature.Orientation.VERTICAL) {
                                vm.setCountryStrAndFoldingFeature(countryCode, FoldingFeature.FLAT)
                                adjustLayout = true
                                break
                            }
                        }

                        if (!adjustLayout) {
                            vm.setCountryStrAndFoldingFeature(countryCode, FoldingFeature.NONE)
                        }
                    }
            }
        }

    }

    /**
     * Only FLAT changes constraints. NONE and any other value leave the current layout as it is.
     */
    private fun applyFoldingFeature(foldingFeature: FoldingFeature) {
        when (foldingFeature) {
            FoldingFeature.FLAT -> {
                adjustIndicatorForFlat()
                adjustStartButtonForFlat()
                alignAgreementTextEnd()
            }
            else -> { }
        }
    }

    private fun adjustIndicatorForFlat() {
        // Binding all four edges to the pager with zero biases places the indicator at the
        // top-start corner of the pager, offset by the top and left margins.
        val indicatorLayoutParams = binding.circleAnimIndicator.layoutParams as ConstraintLayout.LayoutParams
        indicatorLayoutParams.topToTop = binding.viewPager.id
        indicatorLayoutParams.startToStart = binding.viewPager.id
        indicatorLayoutParams.endToEnd = binding.viewPager.id
        indicatorLayoutParams.bottomToBottom = binding.viewPager.id
        indicatorLayoutParams.verticalBias = 0f
        indicatorLayoutParams.horizontalBias = 0f
        indicatorLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_30)
        indicatorLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_23)
        // Setting layoutParams back on the view is what makes the edited constraints take effect.
        binding.circleAnimIndicator.layoutParams = indicatorLayoutParams
    }

    private fun adjustStartButtonForFlat() {
        val startButton = binding.btnStart
        val params = startButton.layoutParams as ConstraintLayout.LayoutParams
        // A bias of 1 pushes the button to the end of its constrained span, with marginEnd keeping
        // it off the edge.
        params.horizontalBias = 1f
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_25)
        startButton.layoutParams = params
    }

    private fun alignAgreementTextEnd() {
        binding.textViewAgreement.gravity = Gravity.END
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        (applicationContext as GlobalApplication).component.inject(this)

        // Injection runs first so that vm is filled before the binding and the observers below use
        // it.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        binding.lifecycleOwner = this
        binding.viewModel = vm

        windowInfoTracker = WindowInfoTracker.getOrCreate(this)

        binding.circleAnimIndicator.apply {
            setItemMargin(resources.getDimensionPixelSize(R.dimen.dp_4))
            setAnimDuration(300)
            // Starts with three dots. The tutorialImages observer later resets the count to the
            // size of the image list.
            createDotPanels(3, R.drawable.circle_anim_indicator_tutorial_normal, R.drawable.circle_anim_indicator_tutorial_selected, resources.getDimensionPixelSize(R.dimen.dp_6))
        }

        viewPagerAdapter = TutorialPagerAdapter(this@TutorialActivity)
        binding.viewPager.apply {
            adapter = viewPagerAdapter
            addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
                // The selected page goes to the view model as well as to the indicator, so the
                // stored index follows swipes.
                override fun onPageSelected(position: Int) {
                    vm.setCurrentPageIndex(position)
                    binding.circleAnimIndicator.selectDot(position)
                }
            })
        }

        updateAgreementText()

        binding.btnCountry.setOnClickListener {
            showCountrySelectDialog()
        }


        binding.btnStart.setOnSingleClick { vm.clickNextButton() }

        // Each new image list replaces the adapter's data and resizes the indicator to match.
        vm.tutorialImages.observe(this@TutorialActivity) { resIds ->
            viewPagerAdapter.setResources(resIds.toList())
            viewPagerAdapter.notifyDataSetChanged()

            binding.circleAnimIndicator.setCount(resIds.size, resources.getDimensionPixelSize(R.dimen.dp_6))
        }

        vm.currentPageIndex.observe(this@TutorialActivity) { index ->
            binding.viewPager.setCurrentItem(index, true)
        }

        // A JP code goes straight to login, with the country passed as an extra. Any other code
        // goes through the terms dialog first.
        vm.startNextActivity.observe(this@TutorialActivity, EventObserver { countryCode: String ->

            if("JP".equals(countryCode, ignoreCase = true)) {
                val intent = Intent(this@TutorialActivity, LoginActivity::class.java)
                intent.putExtra("COUNTRY_CODE", "JP")
                startActivity(intent)
                // Zero animation resources turn off the transition animation for this activity
                // switch.
                overridePendingTransition(0, 0)
            } else {
                // The listener is registered before the dialog is shown, under the same key the
                // dialog result uses, and it is tied to this activity's lifecycle.
                supportFragmentManager.setFragmentResultListener(
                    "service terms agree fragment result key", this@TutorialActivity) { requestKey, bundle ->
                    if(requestKey == "service terms agree fragment result key") {
                        val result = bundle.get("service terms agree fragment result bundle key") as Boolean
                        // The agree choice from the dialog decides which wording the marketing
                        // notice shows.
                        showMarketingAgreementDialog(result)
                    }
                }

                TermsAgreeDialogFragment().show(supportFragmentManager, "S")
            }
        })

        // Collection starts after every observer is in place, so the first layout emission already
        // has a listener for currentFoldingFeature.
        checkDisplayFeature()


        /** folding 상태를 본다 */
        vm.currentFoldingFeature.observe(this@TutorialActivity) {
            applyFoldingFeature(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name is sent on every resume, not only the first time the screen opens.
        repository?.screen(AnalyticsScreenName.VIEW_INTRO_SCREEN)
    }

    /**
     * Shows a notice that cannot be cancelled and is stamped with the current date and time. It
     * uses the subscribe wording when result is true and the unsubscribe wording otherwise. The
     * only way on is the confirm button.
     */
    private fun showMarketingAgreementDialog(result: Boolean) {
        val monthDialog = AlertDialog.Builder(this@TutorialActivity).create()

        val dialogView = LayoutInflater.from(this@TutorialActivity).inflate(R.layout.alert_dialog_agree_receive_marketing, null)
        val btnConfirm = dialogView.findViewById<Button>(R.id.btnConfirm)!!

        val formattedDate = DateTimeFormats.getDateTime(this@TutorialActivity, Date())

        dialogView.findViewById<TextView?>(R.id.textView_context_01)?.run {
            this.text = if(result) getString(R.string.alert_join_agreement_subscribe_popup, formattedDate) else getString(R.string.alert_join_agreement_unsubscribe_popup, formattedDate)
        }

        btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                monthDialog.dismiss()

                val intent = Intent(this@TutorialActivity, JoinChatActivity::class.java)
                // The agree choice is passed on to the join chat screen under the same key string
                // used for the fragment result.
                intent.putExtra("service terms agree fragment result key", result)
                startActivity(intent)
            }
        })

        monthDialog.setView(dialogView)
        monthDialog.setCancelable(false)
        monthDialog.show()
    }

    /** 국가 선택 */
    private fun showCountrySelectDialog() {
        // The array order sets the meaning of which in the click handler: index 0 is Korea and
        // index 1 is Japan.
        val listItems = arrayOf(getString(R.string.country_korea), getString(R.string.country_japan))
        val alertDialogBuilder = android.app.AlertDialog.Builder(ContextThemeWrapper(this@TutorialActivity, R.style.AlertDialogFontTheme))
        alertDialogBuilder.setItems(listItems) { dialog, which ->
            dialog.dismiss()

            when(which) {
                0 -> {
                    vm.setCountryStr("KR", true)
                    // Writing the code to preferences too keeps checkDisplayFeature, which reads
                    // preferences, in step with the view model.
                    AppPrefs.setCountryCode(this@TutorialActivity, "KR")
                    // Jumps to the first page without animation, since the tutorial content can
                    // change with the country.
                    binding.viewPager.setCurrentItem(0, false)
                }
                1 -> {
                    vm.setCountryStr("JP", true)
                    AppPrefs.setCountryCode(this@TutorialActivity, "JP")
                    binding.viewPager.setCurrentItem(0, false)
                }
            }

            // Runs after every pick, even when the same country is chosen again, so the links
            // always carry the current code.
            updateAgreementText()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Each span keeps its own TermsData, built once when the span is created. A tap opens
     * TermsActivity with that data under "terms_data".
     */
    private inner class TermsSpan(title: String, url: String, countryCode: String?, termsType: TermsType): ClickableSpan() {
        private val termsData = TermsData(title, url, countryCode, termsType)

        override fun onClick(widget: View) {
            val intent = Intent(this@TutorialActivity, TermsActivity::class.java)
            intent.putExtra("terms_data", termsData)
            startActivity(intent)
        }
    }
}
