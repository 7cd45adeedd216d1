/*
 * Dagger provider that builds a PorschePointModel. It pulls a PorschePointApiService from its
 * provider and passes it to the module's providePorschePointModel.
 */
package app.di.porschepoint;

import app.porsche.PorschePointApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PorschePointModelFactory implements Provider<PorschePointModel> {
    private final PorschePointModule module;
    private final Provider<PorschePointApiService> sourceProvider;

    public PorschePointModelFactory(PorschePointModule module,
            Provider<PorschePointApiService> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static PorschePointModelFactory create(PorschePointModule module,
            Provider<PorschePointApiService> sourceProvider) {
        return new PorschePointModelFactory(module, sourceProvider);
    }

    /**
     * Static path that calls the module directly. If the module returns null, checkNotNull throws
     * a NullPointerException carrying the message below instead of passing null on.
     */
    public static PorschePointModel providePorschePointModel(PorschePointModule instance,
            PorschePointApiService service) {
        return Preconditions.checkNotNull(instance.providePorschePointModel(service),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PorschePointModel get() {
        // The service provider is queried on each get, before the module runs.
        return providePorschePointModel(module, sourceProvider.get());
    }
}
