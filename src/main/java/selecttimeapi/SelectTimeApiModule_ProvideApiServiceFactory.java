/*
 * Adapts SelectTimeApiModule to a javax.inject Provider. get() takes header preferences from its
 * provider and hands them to the static provideApiService, which asks the module and checks the
 * result.
 */
package selecttimeapi;

import api.HourApiService;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HourApiService from SelectTimeApiModule. Nothing is cached: each get() builds a new
 * service from the header preferences its provider gives at that moment.
 */
public final class SelectTimeApiModule_ProvideApiServiceFactory implements Provider<HourApiService> {
    private final SelectTimeApiModule module;
    /**
     * Asked once per get(), before the module runs.
     */
    private final Provider<HeaderPreferences> headerPrefProvider;

    public SelectTimeApiModule_ProvideApiServiceFactory(SelectTimeApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public HourApiService get() {
        return provideApiService(module, headerPrefProvider.get());
    }

    /**
     * Only stores its arguments; nothing is built until get().
     */
    public static SelectTimeApiModule_ProvideApiServiceFactory create(SelectTimeApiModule module, Provider<HeaderPreferences> headerPrefProvider) {
        return new SelectTimeApiModule_ProvideApiServiceFactory(module, headerPrefProvider);
    }

    public static HourApiService provideApiService(SelectTimeApiModule instance, HeaderPreferences headerPreferences) {
        // A null HourApiService from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
