/*
 * Supplies the application's ContentResolver by calling AppModule.provideContentResolver on each
 * get(). The static helper rejects a null result with a NullPointerException, so a missing
 * resolver fails at injection rather than at first use.
 */
package app.di;

import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentResolverFactory implements Provider<ContentResolver> {
    private final AppModule module;

    public AppModule_ProvideContentResolverFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideContentResolverFactory create(AppModule module) {
        return new AppModule_ProvideContentResolverFactory(module);
    }

    public static ContentResolver provideContentResolver(AppModule instance) {
        return Preconditions.checkNotNull(
                instance.provideContentResolver(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentResolver get() {
        return provideContentResolver(module);
    }
}
