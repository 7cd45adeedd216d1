/*
 * Turns three inputs into LiveData that the tutorial screen observes: a country code defaulting to
 * "KR", a folding feature defaulting to NONE, and a page index starting at 0. When the country
 * changes, a mediator recomputes the country label and icon. When the country or folding feature
 * changes, another recomputes the image list. When any input changes, a third recomputes the
 * navigation visibility and next-button styling. The per-page data reads the image list's current
 * value, so it reflects whatever list the images mediator last produced. clickNextButton either
 * moves to the next page or, on the last one, emits a one-shot Event carrying the country code.
 */
package com.valvalix.instawash.mvvm.user.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.BaseViewModel2
import com.valvalix.instawash.mvvm.shared.FoldingFeature
import com.valvalix.instawash.mvvm.shared.ViewVisibleState
import tutorialui.CountryUiData
import tutorialui.NextButtonUiData
import tutorialui.TutorialUiData
import event.Event

/**
 * TutorialViewModel
 *
 * 1. countryCode, pageIndex, foldingFeature
 *   -> tutorialUiData
 *      -> navigationVisible
 *      -> nextButtonUiData
 *
 * 2. countryCode, foldingFeature
 *   -> tutorialImages
 */
class TutorialViewModel : BaseViewModel2() {

    private val countryCode: MutableLiveData<String> = MutableLiveData("KR")
    private val foldingFeature: MutableLiveData<FoldingFeature> = MutableLiveData(FoldingFeature.NONE)

    /**
     * Zero-based, and compared directly with the image array's lastIndex.
     */
    private val pageIndex: MutableLiveData<Int> = MutableLiveData(0)

    private val countryUiData: MediatorLiveData<CountryUiData> = MediatorLiveData()
    private val tutorialUiData: MediatorLiveData<TutorialUiData> = MediatorLiveData()

    private val images: MediatorLiveData<Array<Int>> = MediatorLiveData()

    private val startNextActivityEvent: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * LiveData
     */

    val currentCountryCode: LiveData<String> get() = countryCode
    val currentFoldingFeature: LiveData<FoldingFeature> get() = foldingFeature
    val currentPageIndex: LiveData<Int> get() = pageIndex

    val tutorialCountryUIData: LiveData<CountryUiData> get() = this.countryUiData

    val tutorialUIData: LiveData<TutorialUiData> get() = this.tutorialUiData

    val tutorialImages: LiveData<Array<Int>> get() = this.images

    val startNextActivity: LiveData<Event<String>> get() = this.startNextActivityEvent

    init {
        this.countryUiData.addSource(this.countryCode, ::onCountryCodeChanged)
        // MediatorLiveData only observes its sources while it has an active observer itself, so
        // these recomputations happen only while the screen observes the result.
        arrayOf(
            this.countryCode,
            this.pageIndex,
            this.foldingFeature,
        ).forEach { tutorialUiSourceLiveData ->
            this.tutorialUiData.addSource(tutorialUiSourceLiveData) {
                // The emitted value is ignored because it may be a page index or a folding
                // feature; the current country code is read instead.
                updateTutorialUiData(this.countryCode.value)
            }
        }
        arrayOf(
            this.countryCode,
            this.foldingFeature,
        ).forEach { tutorialImagesSourceLiveData ->
            this.images.addSource(tutorialImagesSourceLiveData) {
                updateTutorialImages()
            }
        }
    }

    // side effect

    private fun onCountryCodeChanged(countryCode: String) {
        updateCountryUiData(countryCode)
    }

    // input

    fun setCountryStr(countryStr: String, isRequireReset: Boolean) {
        // With a reset, the mediators run twice: once with the new country and the old page, then
        // again with page 0.
        this.countryCode.value = countryStr
        if (isRequireReset) {
            setCurrentPageIndex(0)
        }
    }

    /**
     * Each setter publishes separately, so observers may briefly see the new country together with
     * the old folding feature.
     */
    fun setCountryStrAndFoldingFeature(countryStr: String, foldingFeature: FoldingFeature) {
        setCountryStr(countryStr, false)
        setFoldingFeature(foldingFeature)
    }

    fun setFoldingFeature(feature: FoldingFeature) {
        this.foldingFeature.value = feature
    }

    fun setCurrentPageIndex(index: Int) {
        this.pageIndex.value = index
    }

    // update

    private fun updateTutorialUiData(countryCode: String?) {
        if (countryCode == "JP") {
            tutorialUiData.value = TutorialUiData(resolveNavigationVisibility(), buildNextButtonUiData())
        } else {
            tutorialUiData.value = buildTutorialUiData()
        }
    }

    private fun updateTutorialImages() {
        // The first match wins. JP with NONE gives two images, JP with FLAT gives two folding
        // images, KR with FLAT gives four folding images, and every other combination gives the
        // four regular KR images.
        images.value = when {
            this.countryCode.value == "JP" && this.foldingFeature.value == FoldingFeature.NONE -> arrayOf(
                R.drawable.intro_img_jp_01,
                R.drawable.intro_img_jp_02,
            )
            this.countryCode.value == "JP" && this.foldingFeature.value == FoldingFeature.FLAT -> arrayOf(
                R.drawable.intro_img_fold_jp_01,
                R.drawable.intro_img_fold_jp_02,
            )
            this.countryCode.value == "KR" && this.foldingFeature.value == FoldingFeature.FLAT -> arrayOf(
                R.drawable.intro_kr_fold_01,
                R.drawable.intro_kr_fold_02,
                R.drawable.intro_kr_fold_03,
                R.drawable.intro_kr_fold_04,
            )
            else -> arrayOf(
                R.drawable.intro_kr_01,
                R.drawable.intro_kr_02,
                R.drawable.intro_kr_03,
                R.drawable.intro_kr_04,
            )
        }
    }

    private fun updateCountryUiData(countryCode: String) {
        // Any code other than "JP" falls back to the Korea label and icon.
        countryUiData.value = when (countryCode) {
            "JP" -> {
                CountryUiData(R.string.country_japan, R.drawable.icon_intro_jp)
            }
            else -> {
                defaultCountryUiData()
            }
        }
    }

    private fun defaultCountryUiData(): CountryUiData {
        return CountryUiData(R.string.country_korea, R.drawable.icon_intro_kr)
    }

    private fun isLastPage(): Boolean {
        // With four images lastIndex is 3, so only page 3 counts. While the image list is null,
        // lastIndex is null and this is false for any set page.
        return this.tutorialImages.value?.lastIndex == this.currentPageIndex.value
    }

    private fun resolveNavigationVisibility(): ViewVisibleState {
        // A missing image list or page index hides the navigation, as does any country other than
        // KR and JP.
        return if (this.tutorialImages.value == null || this.currentPageIndex.value == null) {
            ViewVisibleState.GONE
        } else {
            when (this.countryCode.value) {
                "KR" -> {
                    /**
                     * @description 한국 tutorial 에서는 navigation 숨김
                     */
                    ViewVisibleState.GONE
                }
                "JP" -> {
                    /**
                     * @note
                     * 공간은 확보하나, 마지막 페이지에서만 노출
                     */
                    if (isLastPage()) ViewVisibleState.VISIBLE else ViewVisibleState.INVISIBLE
                }
                else -> ViewVisibleState.GONE
            }
        }
    }

    private fun buildNextButtonUiData(): NextButtonUiData {
        // Repeats the last-page test. The last page shows start in the 5694cc colour, and other
        // pages show next in bababa. FLAT chooses the white_opacity_60 background in the same
        // colour.
        return if (this.tutorialImages.value?.lastIndex == this.currentPageIndex.value) {
            NextButtonUiData(
                R.string.start,
                R.color.col_5694cc,
                if (this.currentFoldingFeature.value == FoldingFeature.FLAT) {
                    R.drawable.bg_white_opacity_60_5694cc_stroke_round_24
                } else {
                    R.drawable.bg_5694cc_stroke_round_24
                },
            )
        } else {
            NextButtonUiData(
                R.string.next,
                R.color.col_bababa,
                if (this.currentFoldingFeature.value == FoldingFeature.FLAT) {
                    R.drawable.bg_white_opacity_60_bababa_stroke_round_24
                } else {
                    R.drawable.bg_bababa_stroke_round_24
                },
            )
        }
    }

    private fun buildTutorialUiData(): TutorialUiData {
        return TutorialUiData(
            resolveNavigationVisibility(),
            buildNextButtonUiData(),
        )
    }

    // output

    fun clickNextButton() {
        // If no image list exists yet, isLastPage is false and the index keeps increasing. On page
        // 1 of a two-image list, the click emits the Event instead.
        if (isLastPage()) {
            this.currentCountryCode.value?.let { countryCode ->
                this.startNextActivityEvent.value = Event(countryCode)
            }
        } else {
            this.currentPageIndex.value?.let { index ->
                setCurrentPageIndex(index.plus(1))
            }
        }
    }
}
