/*
 * Provider for the match screen presenter: each get() takes a SearchEmployeeApi from the model
 * provider and passes it through MatchModule, which wraps it in a new SearchPresenter.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Provider {

    private final MatchModule module;
    private final Provider<SearchEmployeeApi> modelProvider;

    public SearchPresenterFactory(MatchModule module, Provider<SearchEmployeeApi> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SearchPresenterFactory create(MatchModule module, Provider<SearchEmployeeApi> modelProvider) {
        return new SearchPresenterFactory(module, modelProvider);
    }

    public static SearchEmployeePresenter provideSearchEmployeePresenter(MatchModule instance, SearchEmployeeApi model) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
        // the module returns null, so get() never hands out a null presenter.
        return Preconditions.checkNotNull(instance.provideSearchEmployeePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override public SearchEmployeePresenter get() {
        return provideSearchEmployeePresenter(module, modelProvider.get());
    }
}
