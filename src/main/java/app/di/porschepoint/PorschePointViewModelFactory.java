/*
 * Dagger provider that turns a PorschePointModel, taken from its own provider, into a
 * PorschePointViewModel through the module. It is the step after the model in the chain.
 */
package app.di.porschepoint;

import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PorschePointViewModelFactory implements Provider<PorschePointViewModel> {
    private final PorschePointModule module;
    private final Provider<PorschePointModel> modelProvider;

    public PorschePointViewModelFactory(PorschePointModule module,
            Provider<PorschePointModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PorschePointViewModelFactory create(PorschePointModule module,
            Provider<PorschePointModel> modelProvider) {
        return new PorschePointViewModelFactory(module, modelProvider);
    }

    public static PorschePointViewModel providePorschePointViewModel(PorschePointModule instance,
            PorschePointModel model) {
        // A null from the module throws NullPointerException here. The two literals join into the
        // same message the other factories use.
        return Preconditions.checkNotNull(instance.providePorschePointViewModel(model),
                "Cannot return null from a non-@Nullable @Provides " + "method");
    }

    @Override
    public PorschePointViewModel get() {
        // The model provider is asked again on every get, so any failure it raises comes out of
        // this call.
        return providePorschePointViewModel(module, modelProvider.get());
    }
}
