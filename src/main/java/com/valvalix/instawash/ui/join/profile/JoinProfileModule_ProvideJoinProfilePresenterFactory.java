/*
 * Supplies a JoinProfilePresenter by taking a model from modelProvider and handing it to
 * JoinProfileModule. Each get constructs a new ProfilePresenterImpl on a freshly fetched model, so
 * two calls never share a presenter.
 */
package com.valvalix.instawash.ui.join.profile;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class JoinProfileModule_ProvideJoinProfilePresenterFactory implements Provider<JoinProfilePresenter> {
    private final JoinProfileModule module;
    private final Provider<JoinProfileModel> modelProvider;

    public JoinProfileModule_ProvideJoinProfilePresenterFactory(JoinProfileModule module, Provider<JoinProfileModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public JoinProfilePresenter get() {
        return provideJoinProfilePresenter(module, modelProvider.get());
    }

    public static JoinProfileModule_ProvideJoinProfilePresenterFactory create(JoinProfileModule module, Provider<JoinProfileModel> modelProvider) {
        return new JoinProfileModule_ProvideJoinProfilePresenterFactory(module, modelProvider);
    }

    public static JoinProfilePresenter provideJoinProfilePresenter(JoinProfileModule instance, JoinProfileModel model) {
        // A null from the module fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideJoinProfilePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
