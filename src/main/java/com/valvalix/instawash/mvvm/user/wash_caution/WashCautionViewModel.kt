/*
 * Holds the state of the wash caution flow and publishes it to the activity through Rx subjects.
 * BehaviorSubjects carry the page list and bottom button mode, so a new subscriber gets the latest
 * value at once. PublishSubjects carry one-off events to scroll, open the example or dismiss. The
 * page index sent by the activity is compared with the last index of the current list to choose
 * between next and agree.
 */
package com.valvalix.instawash.mvvm.user.wash_caution

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.user.wash_caution.defaultWashCautionDatas
import com.valvalix.instawash.mvvm.user.wash_caution.washCautionDatas
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.config.CountryFeatures
import java.io.Serializable

class WashCautionViewModel : Serializable {

    /**
     * The -1 values of NONE are never read, because the activity hides the bar for NONE without
     * touching its resources.
     */
    enum class BottomLayoutMode(@StringRes val title: Int, @ColorRes val titleColor: Int, @DrawableRes val bgDrawable: Int) {
        NONE(-1,-1,-1),
        NEXT(R.string.next, R.color.col_5694cc, R.drawable.bg_stroke_4a90e2_round),
        I_AGREE(R.string.i_agree, R.color.col_white, R.drawable.bg_5694cc_round)
    }

    @Transient
    private val bottomModeSubject = BehaviorSubject.createDefault(BottomLayoutMode.NONE)
    val bottomModeObservable: BehaviorSubject<BottomLayoutMode>
        get() = bottomModeSubject

    @Transient
    private val washCautionDataSubject = BehaviorSubject.createDefault<List<WashCautionData>>(defaultWashCautionDatas())
    val washCautionDataObservable: BehaviorSubject<List<WashCautionData>>
        get() = washCautionDataSubject

    @Transient
    private val scrollToSubject = PublishSubject.create<Int>()
    val scrollToObservable: PublishSubject<Int>
        get() = scrollToSubject

    @Transient
    private val displayExampleSubject = PublishSubject.create<Unit>()
    val displayExampleActivityObservable: PublishSubject<Unit>
        get() = displayExampleSubject

    @Transient
    private val dismissSubject = PublishSubject.create<Unit>()
    val dismissObservable: PublishSubject<Unit>
        get() = dismissSubject

    private var bottomMode: BottomLayoutMode = BottomLayoutMode.NONE
    private set

    /**
     * Agreed users get no bottom bar; otherwise it starts at NEXT, and didScroll takes over from
     * then on.
     */
    var washCautionAgreed: Boolean = false
        set(value) {
            field = value

            if (!value) {
                updateBottomMode(BottomLayoutMode.NEXT)
            } else {
                updateBottomMode(BottomLayoutMode.NONE)
            }
        }

    // The setter only swaps in country-specific cautions; the stored code is left as is.
    var countryCode: String = "KR"
        set(value) {
            if (CountryFeatures.washCautionCamperVanEnabled(value)) {
                washCautionDataSubject.onNext(value.washCautionDatas())
            }
        }

    // Deserializing runs none of the initializers above, so a restored copy gets fresh subjects.
    private fun readResolve(): Any = WashCautionViewModel().also { it.washCautionAgreed = washCautionAgreed }

    /**
     * Keeps the private copy in step with the subject, which is what the activity observes.
     */
    private fun updateBottomMode(mode: BottomLayoutMode) {
        bottomMode = mode
        bottomModeSubject.onNext(mode)
    }

    /**
     * With 3 pages, position 2 meets 2 >= 3 - 1 and dismisses, while position 0 scrolls to 1. An
     * empty list gives -1, so any position dismisses. Nothing happens if the subject holds no
     * value.
     */
    fun clickBottomButton(position: Int) {
        washCautionDataSubject.value?.let {
            if (position >= it.size - 1) {
                // i agree
                dismissObservable.onNext(Unit)
            } else {
                // next
                scrollToObservable.onNext(position+1)
            }
        }
    }

    fun clickExampleButton() {
        displayExampleSubject.onNext(Unit)
    }

    fun didScroll(position: Int) {

        if (washCautionAgreed) {
            return
        }

        washCautionDataSubject.value?.let {
            if (position >= it.size - 1) {
                updateBottomMode(BottomLayoutMode.I_AGREE)
            } else {
                updateBottomMode(BottomLayoutMode.NEXT)
            }
        }
    }

}
