/*
 * Dagger module that returns a new GMOAddCreditPresenterImpl every time a presenter is requested.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import dagger.Module;
import dagger.Provides;

@Module
public class GMOAddCreditModule {

  @Provides
  GMOAddCreditPresenter provideGMOAddCreditPresenter() {
    return new GMOAddCreditPresenterImpl();
  }

}
