/*
 * Provider that builds the order model from the module and a provider of API clients. Each call to
 * get pulls a client from clientProvider and hands it to the module. Every get therefore returns
 * whatever new model createInfoModel builds, with no instance shared between calls.
 */
package torvorio;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import api.ZalnoTecByEmployeeInfoApiService;

public final class ZalnoTecByEmployeeInfoModelFactory implements Provider {
    private final ZalnoTecByEmployeeModule module;
    private final Provider<ZalnoTecByEmployeeInfoApiService> clientProvider;

    public ZalnoTecByEmployeeInfoModelFactory(ZalnoTecByEmployeeModule module,
                                                Provider<ZalnoTecByEmployeeInfoApiService> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ZalnoTecByEmployeeInfoModelFactory create(ZalnoTecByEmployeeModule module,
                                                              Provider<ZalnoTecByEmployeeInfoApiService> clientProvider) {
        return new ZalnoTecByEmployeeInfoModelFactory(module, clientProvider);
    }


    public static ZalnoTecByEmployeeInfoModel provideZalnoTecByEmployeeInfoModel(
            ZalnoTecByEmployeeModule module, ZalnoTecByEmployeeInfoApiService client) {
        // checkNotNull turns a null from createInfoModel into a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.createInfoModel(client), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public ZalnoTecByEmployeeInfoModel get() {
        return provideZalnoTecByEmployeeInfoModel(module, clientProvider.get());
    }
}
