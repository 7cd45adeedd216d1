/*
 * Supplies HeaderPreferences through AppModule.provideHeaderPref, and it fits as
 * ApiServiceFactory's headerPrefProvider. Each get() calls the module again and so yields a new
 * HeaderPreferencesImpl. The static helper throws a NullPointerException if the module returns
 * null.
 */
package app.di;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class AppModule_ProvideHeaderPrefFactory implements Provider<HeaderPreferences> {
    private final AppModule module;

    public AppModule_ProvideHeaderPrefFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideHeaderPrefFactory create(AppModule module) {
        return new AppModule_ProvideHeaderPrefFactory(module);
    }

    public static HeaderPreferences provideHeaderPref(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideHeaderPref(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderPreferences get() {
        return provideHeaderPref(module);
    }
}
