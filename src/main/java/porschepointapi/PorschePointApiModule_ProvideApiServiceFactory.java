package porschepointapi;

import app.porsche.PorscheApiModule;
import app.porsche.PorschePointApiService;
import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Porsche point API service from app.porsche.PorscheApiModule, the module that builds
 * it. Nothing is cached: each get() builds a new service from the header preferences its provider
 * gives at that moment.
 */
public final class PorschePointApiModule_ProvideApiServiceFactory implements Provider<PorschePointApiService> {
    private final PorscheApiModule module;
    private final Provider<HeaderPreferences> headerPrefProvider;

    public PorschePointApiModule_ProvideApiServiceFactory(PorscheApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public PorschePointApiService get() {
        return provideApiService(module, headerPrefProvider.get());
    }

    public static PorschePointApiModule_ProvideApiServiceFactory create(PorscheApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        return new PorschePointApiModule_ProvideApiServiceFactory(module, headerPrefProvider);
    }

    public static PorschePointApiService provideApiService(PorscheApiModule instance, HeaderPreferences headerPreferences) {
        return Preconditions.checkNotNull(instance.provideApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
