/*
 * Adapts LPointModule's repository method to the Provider interface. get() pulls an API service
 * from its provider, passes it to the module and rejects a null result. The static create and
 * provideLPointModel let a component build this factory or call the module directly with the same
 * check.
 */
package lpoint;

import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointRepository;

import app.payment.LPointApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the L.POINT repository from LPointModule; each get() asks the module again.
 */
public final class LPointModule_ProvideLPointModelFactory implements Provider<LPointRepository> {
    private final LPointModule module;
    private final Provider<LPointApiService> apiServiceProvider;

    public LPointModule_ProvideLPointModelFactory(LPointModule module, Provider<LPointApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public LPointRepository get() {
        // Asks apiServiceProvider for a service on every call, so sharing depends on that
        // provider.
        return provideLPointModel(module, apiServiceProvider.get());
    }

    public static LPointModule_ProvideLPointModelFactory create(LPointModule module, Provider<LPointApiService> apiServiceProvider) {
        return new LPointModule_ProvideLPointModelFactory(module, apiServiceProvider);
    }

    public static LPointRepository provideLPointModel(LPointModule instance, LPointApiService apiService) {
        // A null from the module throws NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.provideLPointModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
