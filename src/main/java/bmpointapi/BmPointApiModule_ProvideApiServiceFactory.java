/*
 * Wraps BmPointApiModule as a javax.inject Provider. The constructor, or create(), stores the
 * module and a header-preferences provider. get() passes the provider's current value to the
 * static provideApiService, which calls the module and refuses a null result.
 */
package bmpointapi;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BmPointApiService from BmPointApiModule. Nothing is cached: each get() builds a new
 * service from the header preferences its provider gives at that moment.
 */
public final class BmPointApiModule_ProvideApiServiceFactory implements Provider<BmPointApiService> {
    private final BmPointApiModule module;
    private final Provider<HeaderPreferences> headerPrefProvider;

    public BmPointApiModule_ProvideApiServiceFactory(BmPointApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public BmPointApiService get() {
        return provideApiService(module, headerPrefProvider.get());
    }

    public static BmPointApiModule_ProvideApiServiceFactory create(BmPointApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        return new BmPointApiModule_ProvideApiServiceFactory(module, headerPrefProvider);
    }

    public static BmPointApiService provideApiService(BmPointApiModule instance, HeaderPreferences headerPreferences) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so a caller of get() never receives null.
        return Preconditions.checkNotNull(instance.provideApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
