/*
 * Dagger-style provider that yields a SearchEmployeeApi by taking an ApiService from its provider,
 * handing it to MatchModule and rejecting a null result.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import javax.inject.Provider;

import app.wash.di.ApiService;
import dagger.internal.Preconditions;

public final class SearchModelFactory implements Provider {
    private final MatchModule module;
    private final Provider<ApiService> provider;

    public SearchModelFactory(MatchModule module, Provider<ApiService> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SearchModelFactory create(MatchModule module, Provider<ApiService> provider) {
        return new SearchModelFactory(module, provider);
    }

    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
     * module returns null; the shown module method returns a new WashApiModel instead.
     */
    public static SearchEmployeeApi provideSearchEmployeeModel(MatchModule instance, ApiService service) {
        return Preconditions.checkNotNull(
                instance.provideSearchEmployeeModel(service),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public SearchEmployeeApi get() {
        // The ApiService is fetched on each get(), and each call builds a fresh model instance.
        return provideSearchEmployeeModel(module, provider.get());
    }
}
