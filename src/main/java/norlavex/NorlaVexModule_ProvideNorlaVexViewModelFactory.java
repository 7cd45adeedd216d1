/*
 * Adapts app.norlavex.NorlaVexModule's view-model method to the Provider interface. get() takes a
 * model from modelProvider, hands it to the module and refuses a null result. The static methods
 * let a component build this factory or call the module directly with the same check.
 */
package norlavex;

import app.norlavex.NorlaVexModel;
import app.norlavex.NorlaVexModule;

import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NorlaVex view model from app.norlavex.NorlaVexModule. Nothing is cached, so each
 * get() builds a new view model.
 */
public final class NorlaVexModule_ProvideNorlaVexViewModelFactory implements Provider<NorlaVexViewModel> {
    private final NorlaVexModule module;
    private final Provider<NorlaVexModel> modelProvider;

    public NorlaVexModule_ProvideNorlaVexViewModelFactory(NorlaVexModule module, Provider<NorlaVexModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NorlaVexViewModel get() {
        // The model is also fetched from modelProvider at each call, so whether view models share
        // one depends on that provider.
        return provideNorlaVexViewModel(module, modelProvider.get());
    }

    public static NorlaVexModule_ProvideNorlaVexViewModelFactory create(NorlaVexModule module, Provider<NorlaVexModel> modelProvider) {
        return new NorlaVexModule_ProvideNorlaVexViewModelFactory(module, modelProvider);
    }

    public static NorlaVexViewModel provideNorlaVexViewModel(NorlaVexModule instance, NorlaVexModel model) {
        // A null view model from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideNorlaVexViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
