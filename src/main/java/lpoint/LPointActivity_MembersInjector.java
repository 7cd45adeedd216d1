package lpoint;

import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointActivity;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LPointActivity.viewModel (a public lateinit property, so this class may sit in another
 * package). Each injectMembers call takes a new value from the provider.
 */
public final class LPointActivity_MembersInjector implements MembersInjector<LPointActivity> {
    private final Provider<LPointViewModel> viewModelProvider;

    public LPointActivity_MembersInjector(Provider<LPointViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LPointActivity> create(Provider<LPointViewModel> viewModelProvider) {
        return new LPointActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(LPointActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(LPointActivity instance, LPointViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
