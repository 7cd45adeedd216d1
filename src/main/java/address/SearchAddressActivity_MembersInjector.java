/*
 * Sets the viewModel field of a SearchAddressActivity to a SearchAddressViewModel taken from a
 * provider, following Dagger's MembersInjector contract. injectMembers fetches one view model on
 * each call and passes it to the static injectViewModel, which does the assignment. It must run
 * before the activity reads viewModel.
 */
package address;

import dagger.MembersInjector;

import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;

import javax.inject.Provider;

public final class SearchAddressActivity_MembersInjector implements MembersInjector<SearchAddressActivity> {
    private final Provider<SearchAddressViewModel> viewModelProvider;

    public SearchAddressActivity_MembersInjector(Provider<SearchAddressViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<SearchAddressActivity> create(
            Provider<SearchAddressViewModel> viewModelProvider) {
        return new SearchAddressActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(SearchAddressActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(SearchAddressActivity instance, SearchAddressViewModel viewModel) {
        // This is a plain field write, so viewModel must be visible from package address, and a
        // null viewModel is stored as is.
        instance.viewModel = viewModel;
    }
}
