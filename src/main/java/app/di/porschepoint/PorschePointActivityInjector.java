/*
 * Dagger members injector that fills the viewModel field of PorschePointActivity from a provider.
 */
package app.di.porschepoint;

import dagger.MembersInjector;

import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel;

import javax.inject.Provider;

public final class PorschePointActivityInjector implements MembersInjector<PorschePointActivity> {
    private final Provider<PorschePointViewModel> viewModelProvider;

    public PorschePointActivityInjector(Provider<PorschePointViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<PorschePointActivity> create(
            Provider<PorschePointViewModel> viewModelProvider) {
        return new PorschePointActivityInjector(viewModelProvider);
    }

    /**
     * Static form that sets the field directly without an injector instance, overwriting any
     * earlier value.
     */
    public static void injectViewModel(PorschePointActivity instance,
            PorschePointViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(PorschePointActivity instance) {
        // The provider is asked on every call, so how it scopes the view model decides whether
        // activities share one or each get a fresh one.
        injectViewModel(instance, viewModelProvider.get());
    }
}
