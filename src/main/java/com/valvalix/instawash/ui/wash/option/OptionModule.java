/*
 * Builds the option model around an API service, and the option presenter around that model.
 */
package com.valvalix.instawash.ui.wash.option;

import api.ApiService;

public class OptionModule {

  public OptionModel provideGoodsModel(ApiService api) {
    return new OptionModelImpl(api);
  }

  public OptionPresenter provideGoodsPresenter(OptionModel model) {
    return new OptionPresenter2(model);
  }
}
