/*
 * Supplies SearchAddressModel instances by calling SearchAddressModule.provideSearchAddressModel
 * with a SearchAddressApiService taken from an upstream provider. get() asks repositoryProvider
 * first, then passes the result to the static provideSearchAddressModel. That method rejects a
 * null return from the module with a NullPointerException carrying the message shown. Nothing is
 * cached here, so every get() repeats both steps.
 */
package address;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import apiprovider.SearchAddressApiService;

public final class SearchAddressModule_ProvideSearchAddressModelFactory implements Provider<SearchAddressModel> {
    private final SearchAddressModule module;
    private final Provider<SearchAddressApiService> repositoryProvider;

    public SearchAddressModule_ProvideSearchAddressModelFactory(
            SearchAddressModule module, Provider<SearchAddressApiService> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchAddressModule_ProvideSearchAddressModelFactory create(
            SearchAddressModule module, Provider<SearchAddressApiService> repositoryProvider) {
        return new SearchAddressModule_ProvideSearchAddressModelFactory(module, repositoryProvider);
    }

    public static SearchAddressModel provideSearchAddressModel(
            SearchAddressModule instance, SearchAddressApiService repository) {
        return Preconditions.checkNotNull(
                instance.provideSearchAddressModel(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchAddressModel get() {
        // The repository is fetched on every call, so repositoryProvider decides whether instances
        // are shared.
        return provideSearchAddressModel(module, repositoryProvider.get());
    }
}
