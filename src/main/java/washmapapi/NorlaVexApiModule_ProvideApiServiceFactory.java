/*
 * Adapts NorlaVexApiModule to a javax.inject Provider. get() takes header preferences from its
 * provider and hands them to the static provideApiService, which calls the module and checks the
 * result.
 */
package washmapapi;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NorlaVexApiService from NorlaVexApiModule. Nothing is cached: each get() builds a new
 * service from the header preferences its provider gives at that moment.
 */
public final class NorlaVexApiModule_ProvideApiServiceFactory implements Provider<NorlaVexApiService> {
    private final NorlaVexApiModule module;
    /**
     * Asked once per get(), before the module runs.
     */
    private final Provider<HeaderPreferences> headerPrefProvider;

    public NorlaVexApiModule_ProvideApiServiceFactory(NorlaVexApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public NorlaVexApiService get() {
        return provideApiService(module, headerPrefProvider.get());
    }

    public static NorlaVexApiModule_ProvideApiServiceFactory create(NorlaVexApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        // Only stores its arguments; no service is built until get().
        return new NorlaVexApiModule_ProvideApiServiceFactory(module, headerPrefProvider);
    }

    public static NorlaVexApiService provideApiService(NorlaVexApiModule instance, HeaderPreferences headerPreferences) {
        // A null NorlaVexApiService becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
