/*
 * Dagger provider for ServiceAreaViewModel that takes a ServiceAreaModel from its provider and
 * passes it to the module's provideVM.
 */
package app.di.servicearea;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAreaViewModelFactory implements Provider<ServiceAreaViewModel> {
    private final ServiceAreaModule module;
    private final Provider<ServiceAreaModel> modelProvider;

    public ServiceAreaViewModelFactory(ServiceAreaModule module,
            Provider<ServiceAreaModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ServiceAreaViewModelFactory create(ServiceAreaModule module,
            Provider<ServiceAreaModel> modelProvider) {
        return new ServiceAreaViewModelFactory(module, modelProvider);
    }

    /**
     * Static entry that skips the provider. checkNotNull throws NullPointerException with the
     * message below if the module returns null.
     */
    public static ServiceAreaViewModel provideVM(ServiceAreaModule instance, ServiceAreaModel model) {
        return Preconditions.checkNotNull(instance.provideVM(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceAreaViewModel get() {
        // The model is fetched before the module runs, so a failure in the model provider surfaces
        // here.
        return provideVM(module, modelProvider.get());
    }
}
