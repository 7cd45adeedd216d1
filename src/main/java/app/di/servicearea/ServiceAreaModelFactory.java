/*
 * Dagger provider for ServiceAreaModel. Each get fetches a ServiceAreaApi from its provider and
 * hands it to the module's provideModel, and ServiceAreaViewModelFactory consumes the resulting
 * type.
 */
package app.di.servicearea;

import app.api.servicearea.ServiceAreaApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAreaModelFactory implements Provider<ServiceAreaModel> {
    private final ServiceAreaModule module;
    private final Provider<ServiceAreaApi> sourceProvider;

    public ServiceAreaModelFactory(ServiceAreaModule module,
            Provider<ServiceAreaApi> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static ServiceAreaModelFactory create(ServiceAreaModule module,
            Provider<ServiceAreaApi> sourceProvider) {
        return new ServiceAreaModelFactory(module, sourceProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null; otherwise it
     * returns the module's object unchanged.
     */
    public static ServiceAreaModel provideModel(ServiceAreaModule instance, ServiceAreaApi api) {
        return Preconditions.checkNotNull(instance.provideModel(api),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServiceAreaModel get() {
        return provideModel(module, sourceProvider.get());
    }
}
