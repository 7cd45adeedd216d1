/*
 * Supplies SearchAddressViewModel instances by passing a SearchAddressModel from modelProvider to
 * SearchAddressModule.provideSearchAddressViewModel. The static method holds the null check, so a
 * module that returns null fails with a NullPointerException instead of injecting null. When
 * modelProvider is the model factory, one get() here also triggers that factory's get() and its
 * repository lookup.
 */
package address;

import dagger.internal.Preconditions;

import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;

import javax.inject.Provider;

public final class SearchAddressModule_ProvideSearchAddressViewModelFactory
        implements Provider<SearchAddressViewModel> {
    private final SearchAddressModule module;
    private final Provider<SearchAddressModel> modelProvider;

    public SearchAddressModule_ProvideSearchAddressViewModelFactory(
            SearchAddressModule module, Provider<SearchAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchAddressModule_ProvideSearchAddressViewModelFactory create(
            SearchAddressModule module, Provider<SearchAddressModel> modelProvider) {
        return new SearchAddressModule_ProvideSearchAddressViewModelFactory(module, modelProvider);
    }

    /**
     * It is static so that a caller holding a module and a model can build the view model without
     * a factory instance.
     */
    public static SearchAddressViewModel provideSearchAddressViewModel(
            SearchAddressModule instance, SearchAddressModel model) {
        return Preconditions.checkNotNull(
                instance.provideSearchAddressViewModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchAddressViewModel get() {
        return provideSearchAddressViewModel(module, modelProvider.get());
    }
}
