/*
 * Builds the match screen's objects by hand: an ApiService is wrapped in a WashApiModel, which is
 * then wrapped in a SearchPresenter.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import app.wash.di.ApiService;

public class MatchModule {
    public SearchEmployeeApi provideSearchEmployeeModel(ApiService service) {
        return new WashApiModel(service);
    }

    public SearchEmployeePresenter provideSearchEmployeePresenter(SearchEmployeeApi model) {
        return new SearchPresenter(model);
    }
}
