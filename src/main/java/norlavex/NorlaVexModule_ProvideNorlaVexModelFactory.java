/*
 * Adapts app.norlavex.NorlaVexModule's model method to the Provider interface. get() pulls a
 * NorlaVexApiService from its provider, passes it to the module and refuses a null result. The
 * static create and provideNorlaVexModel offer the same construction and check to a component
 * without an instance.
 */
package norlavex;

import app.norlavex.NorlaVexModel;
import app.norlavex.NorlaVexModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import washmapapi.NorlaVexApiService;

/**
 * Supplies the NorlaVex model from app.norlavex.NorlaVexModule; each get() asks the module again.
 */
public final class NorlaVexModule_ProvideNorlaVexModelFactory implements Provider<NorlaVexModel> {
    private final NorlaVexModule module;
    private final Provider<NorlaVexApiService> apiServiceProvider;

    public NorlaVexModule_ProvideNorlaVexModelFactory(NorlaVexModule module, Provider<NorlaVexApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NorlaVexModel get() {
        // A service is requested from apiServiceProvider on every call, so sharing depends on that
        // provider.
        return provideNorlaVexModel(module, apiServiceProvider.get());
    }

    public static NorlaVexModule_ProvideNorlaVexModelFactory create(NorlaVexModule module, Provider<NorlaVexApiService> apiServiceProvider) {
        return new NorlaVexModule_ProvideNorlaVexModelFactory(module, apiServiceProvider);
    }

    public static NorlaVexModel provideNorlaVexModel(NorlaVexModule instance, NorlaVexApiService apiService) {
        // A null model from the module throws NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(instance.provideNorlaVexModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
