package tutorialui

import com.valvalix.instawash.mvvm.shared.ViewVisibleState

/**
 * The state of the tutorial page: whether the terms text shows, and how the next button looks.
 */
data class TutorialUiData(
    val termsVisibleOrGone: ViewVisibleState,
    val nextButtonUIData: NextButtonUiData,
)
