/*
 * Adapts ZalnoTecByEmployeeInfoApiModule to a javax.inject Provider. get() takes header
 * preferences from its provider and passes them to the static provideApiService, which calls the
 * module and checks the result.
 */
package washcancelbyemployeeapi;

import api.ZalnoTecByEmployeeInfoApiService;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ZalnoTecByEmployeeInfoApiService from ZalnoTecByEmployeeInfoApiModule. Nothing is
 * cached: each get() builds a new service from the header preferences its provider gives at that
 * moment.
 */
public final class ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory implements Provider<ZalnoTecByEmployeeInfoApiService> {
    private final ZalnoTecByEmployeeInfoApiModule module;
    /**
     * Asked once on each get() call, before the module runs.
     */
    private final Provider<HeaderPreferences> headerPrefProvider;

    public ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory(ZalnoTecByEmployeeInfoApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public ZalnoTecByEmployeeInfoApiService get() {
        return provideApiService(module, headerPrefProvider.get());
    }

    /**
     * Only stores both arguments; no service is built until get().
     */
    public static ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory create(ZalnoTecByEmployeeInfoApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        return new ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory(module, headerPrefProvider);
    }

    /**
     * Lets a caller supply preferences directly, without a provider.
     */
    public static ZalnoTecByEmployeeInfoApiService provideApiService(ZalnoTecByEmployeeInfoApiModule instance, HeaderPreferences headerPreferences) {
        // A null service from the module ends here as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
