/*
 * Wraps a CancelRequestingModule and a WashRepository provider, asking the module for a new
 * ZalnoTecRequestingViewModel on each get call.
 */
package cancelrequest;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;

public final class CancelViewModelProvider implements Provider {
    private final CancelRequestingModule module;
    private final Provider<WashRepository> repositoryProvider;

    /**
     * The searchAddressApiServiceProvider argument supplies WashRepository instances and is stored
     * as repositoryProvider.
     */
    public CancelViewModelProvider(CancelRequestingModule module, Provider<WashRepository> searchAddressApiServiceProvider) {
        this.module = module;
        this.repositoryProvider = searchAddressApiServiceProvider;
    }

    public static CancelViewModelProvider create(CancelRequestingModule module, Provider<WashRepository> searchAddressApiServiceProvider) {
        return new CancelViewModelProvider(module, searchAddressApiServiceProvider);
    }

    /**
     * Passes the repository to the module's newViewModel; checkNotNull throws a
     * NullPointerException with this message if the module returns null.
     */
    public static ZalnoTecRequestingViewModel provideServiceNotAvailableViewModel(CancelRequestingModule module, WashRepository repository) {
        return Preconditions.checkNotNull(module.newViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Pulls a repository from the provider on every call, so each view model gets whatever
     * repository the provider hands out.
     */
    public ZalnoTecRequestingViewModel get() {
        return provideServiceNotAvailableViewModel(module, repositoryProvider.get());
    }

}
