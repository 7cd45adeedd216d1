/*
 * Modal dialog where the user ticks service agreements before going on. Each checkbox click passes
 * the box's new state to the view model, which the layout is bound to. Underlined title labels
 * open the full terms text in a separate activity. Confirming dismisses the dialog and posts a
 * fragment result to the parent fragment manager holding only the marketing checkbox state, while
 * closing dismisses with no result.
 */
package app.terms.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.ServiceTermsAgreeBinding
import com.valvalix.InstaWash.R
import com.valvalix.instawash.communicator.data.TermsData
import com.valvalix.instawash.communicator.data.TermsType
import com.valvalix.instawash.ui.TermsActivity
import androidx.core.os.bundleOf

/**
 * 서비스 약관 동의 DialogFragment
 * */
class TermsAgreeDialogFragment : DialogFragment() {

    /**
     * Created together with the fragment object, so its state lasts only as long as this instance.
     */
    private val viewModel = ServiceTermsViewModel()

    private var binding: ServiceTermsAgreeBinding? = null

    /**
     * Throws if called before onCreateView has set the binding; nothing in this class clears it
     * afterwards.
     */
    private fun getBinding(): ServiceTermsAgreeBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press and outside touches do not dismiss the dialog, so it ends only through the
        // close or confirm button.
        this.isCancelable = false

        // Runs once per fragment instance, before the view and its binding exist.
        viewModel.initiate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = ServiceTermsAgreeBinding.inflate(inflater, container, false).apply {
            this.vm = this@TermsAgreeDialogFragment.viewModel
            // Ties the layout's bound observable values to the view lifecycle, so they refresh the
            // views only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        return getBinding().root
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog window exists by then: full screen width, with height
        // fitted to the content.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        // Dialog 의 width, height 를 설정
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // all 체크박스 바인딩
        getBinding().checkboxAll.setOnClickListener(this::onAllCheckedClick)
        getBinding().checkboxTerms.setOnClickListener(this::onTermsCheckedClick)
        getBinding().checkboxPrivacy.setOnClickListener(this::onPrivacyCheckedClick)
        getBinding().checkboxLocation.setOnClickListener(this::onLocationCheckedClick)
        getBinding().checkboxAge.setOnClickListener(this::onAgeCheckedClick)
        getBinding().checkboxMarketing.setOnClickListener(this::onMarketingCheckedClick)
        getBinding().checkboxThirdParty.setOnClickListener(this::onThirdPartyCheckedClick)

        // close btn
        getBinding().buttonClose.setOnClickListener(this::onCloseClick)

        // confirm btn
        getBinding().btnConfirm.setOnClickListener(this::onConfirmClick)

        /**
         * 텍스트 - 레이블 - 링크 처리
         *
         * */
        listOf(
            getBinding().textViewTermsTitle,
            getBinding().textViewPrivacyTitle,
            getBinding().textViewLocationTitle,
            getBinding().textViewThirdPartyTitle,
        ).forEach { progressbtn ->
            progressbtn.paintFlags = progressbtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        getBinding().textViewTermsTitle.setOnClickListener(this::onTermsTitleClick)
        getBinding().textViewPrivacyTitle.setOnClickListener(this::onPrivacyTitleClick)
        getBinding().textViewLocationTitle.setOnClickListener(this::onLocationTitleClick)
        getBinding().textViewThirdPartyTitle.setOnClickListener(this::onThirdPartyTitleClick)
    }

    private fun onAllCheckedClick(view: View) {
        // The click listener runs after the box has toggled, so isChecked already holds the new
        // state.
        viewModel.checkedAll(getBinding().checkboxAll.isChecked)
    }

    /**
     * 이용약관
     * */
    private fun onTermsCheckedClick(view: View) {
        viewModel.checkedTerms(getBinding().checkboxTerms.isChecked)
    }

    private fun onTermsTitleClick(view: View) {
        // Bundles the localized title, the content path, the "KR" code and the terms type for the
        // terms screen.
        val data = TermsData(
            getString(R.string.terms_title),
            "terms/terms",
            "KR",
            TermsType.TERMS
        )

        openTerms(data)
    }

    /**
     * 개인정보처리방침
     * */
    private fun onPrivacyCheckedClick(view: View) {
        viewModel.checkedPrivacyPolicy(getBinding().checkboxPrivacy.isChecked)
    }

    private fun onPrivacyTitleClick(view: View) {
        val data = TermsData(
            getString(R.string.alert_join_agreement_privacy_title),
            "terms/personal-info-agreement",
            "KR",
            TermsType.PRIVACY
        )

        openTerms(data)
    }

    /**
     * 위치정보 동의
     * */
    private fun onLocationCheckedClick(view: View) {
        viewModel.checkedLocationPolicy(getBinding().checkboxLocation.isChecked)
    }

    private fun onLocationTitleClick(view: View) {
        val data = TermsData(
            getString(R.string.act_title_terms_collection),
            "terms/collection",
            "KR",
            TermsType.LOCATION
        )

        openTerms(data = data)
    }

    /**
     * 연령 확인
     * */
    private fun onAgeCheckedClick(view: View) {
        viewModel.checkedAge(getBinding().checkboxAge.isChecked)
    }

    /**
     * 마케팅 동의
     * */
    private fun onMarketingCheckedClick(view: View) {
        viewModel.checkedMarketing(getBinding().checkboxMarketing.isChecked)
    }

    /**
     * 제 3자 정보 제공 동의
     * */
    private fun onThirdPartyCheckedClick(view: View) {
        viewModel.checkThirdParty(getBinding().checkboxThirdParty.isChecked)
    }

    private fun onThirdPartyTitleClick(view: View) {
        val data = TermsData(
            getString(R.string.act_title_terms_third_party),
            "terms/third-party-info-agreement",
            "KR",
            TermsType.SUBSCRIPTION_WASH_POLICY
        )

        openTerms(data = data)
    }

    /**
     * 닫기(취소)
     * */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 확인(동의함)
     * */
    private fun onConfirmClick(view: View) {
        confirmAgreement()
    }

    private fun openTerms(data: TermsData) {
        // With no attached activity the click is ignored and no intent is built.
        activity?.let {
            startActivity(
                Intent(it, TermsActivity::class.java)
                    .putExtra("terms_data", data)
            )
        }
    }

    private fun confirmAgreement() {
        // The binding is still set after dismiss, since nothing here clears it, so the marketing
        // checkbox can still be read on the next step.
        this.dismiss()
        // Listeners on the parent fragment manager registered under RESULT_KEY receive a bundle
        // whose RESULT_BUNDLE_KEY boolean is the marketing consent; no other agreement is sent.
        parentFragmentManager.setFragmentResult(
            RESULT_KEY, bundleOf(RESULT_BUNDLE_KEY to getBinding().checkboxMarketing.isChecked)
        )
    }

    companion object {
        /**
         * The receiver must use these exact strings to pick up the result and its value.
         */
        const val RESULT_KEY = "service terms agree fragment result key"
        const val RESULT_BUNDLE_KEY = "service terms agree fragment result bundle key"
    }
}
