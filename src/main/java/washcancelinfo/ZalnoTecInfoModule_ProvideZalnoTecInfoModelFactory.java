/*
 * Adapts ZalnoTecInfoModule.provideZalnoTecInfoModel to a Provider. get() takes an OrderApi from
 * apiProvider and passes it through the module, which returns that same instance; the result is
 * then checked for null.
 */
package washcancelinfo;

import app.order.api.OrderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the model of the wash cancel info screen from ZalnoTecInfoModule; each get() asks the
 * module again.
 */
public final class ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory implements Provider<OrderApi> {
    private final ZalnoTecInfoModule module;
    /**
     * Whether repeated get() calls share one OrderApi depends only on this provider, since the
     * module returns what it is given.
     */
    private final Provider<OrderApi> apiProvider;

    public ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory(ZalnoTecInfoModule module, Provider<OrderApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public OrderApi get() {
        return provideZalnoTecInfoModel(module, apiProvider.get());
    }

    public static ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory create(ZalnoTecInfoModule module, Provider<OrderApi> apiProvider) {
        return new ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory(module, apiProvider);
    }

    public static OrderApi provideZalnoTecInfoModel(ZalnoTecInfoModule instance, OrderApi api) {
        // A null OrderApi from apiProvider passes through the module and fails here with a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideZalnoTecInfoModel(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
