/*
 * Adapts LPointModule's view-model method to the Provider interface. get() takes a repository from
 * modelProvider, hands it to the module and refuses a null result. The static methods give a
 * component the same construction and check without an instance.
 */
package lpoint;

import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointRepository;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the L.POINT view model from LPointModule. Nothing is cached, so each get() builds a new
 * view model.
 */
public final class LPointModule_ProvideLPointViewModelFactory implements Provider<LPointViewModel> {
    private final LPointModule module;
    private final Provider<LPointRepository> modelProvider;

    public LPointModule_ProvideLPointViewModelFactory(LPointModule module, Provider<LPointRepository> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LPointViewModel get() {
        // The repository also comes fresh from modelProvider on each call, so whether view models
        // share one depends on that provider.
        return provideLPointViewModel(module, modelProvider.get());
    }

    public static LPointModule_ProvideLPointViewModelFactory create(LPointModule module, Provider<LPointRepository> modelProvider) {
        return new LPointModule_ProvideLPointViewModelFactory(module, modelProvider);
    }

    public static LPointViewModel provideLPointViewModel(LPointModule instance, LPointRepository model) {
        // A null view model from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLPointViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
