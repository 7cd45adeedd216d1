/*
 * Wraps a CancelRequestingModule and a WashService provider, asking the module for a
 * WashRepository on each get call.
 */
package cancelrequest;

import javax.inject.Provider;

import api.WashService;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Provider {
    private final CancelRequestingModule module;
    private final Provider<WashService> washServiceProvider;

    /**
     * The searchAddressApiServiceProvider argument supplies WashService instances and is stored as
     * washServiceProvider.
     */
    public RepositoryProvider(CancelRequestingModule module, Provider<WashService> searchAddressApiServiceProvider) {
        this.module = module;
        this.washServiceProvider = searchAddressApiServiceProvider;
    }

    public static RepositoryProvider create(CancelRequestingModule module, Provider<WashService> searchAddressApiServiceProvider) {
        return new RepositoryProvider(module, searchAddressApiServiceProvider);
    }


    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null, so
     * get never yields a null repository.
     */
    public static WashRepository provideServiceNotAvailableModel(CancelRequestingModule module, WashService service) {
        return Preconditions.checkNotNull(module.newRepository(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    public WashRepository get() {
        return provideServiceNotAvailableModel(module, washServiceProvider.get());
    }

}
