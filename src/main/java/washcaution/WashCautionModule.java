package washcaution;

import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionViewModel;

/**
 * Builds the wash caution view model. Each call creates a new instance; the activity keeps its own
 * copy across recreation through the saved state.
 */
public class WashCautionModule {

    public WashCautionViewModel provideWashCautionViewModel() {
        return new WashCautionViewModel();
    }
}
