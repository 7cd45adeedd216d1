package washcaution;

import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WashCautionActivity.viewModel (a public lateinit property, so this class may sit in
 * another package). Each injectMembers call takes a new value from the provider.
 */
public final class WashCautionActivity_MembersInjector implements MembersInjector<WashCautionActivity> {
    private final Provider<WashCautionViewModel> viewModelProvider;

    public WashCautionActivity_MembersInjector(Provider<WashCautionViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<WashCautionActivity> create(Provider<WashCautionViewModel> viewModelProvider) {
        return new WashCautionActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(WashCautionActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(WashCautionActivity instance, WashCautionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
