/*
 * Builds the model over a PaymentApi and the presenter over that model; the two factory classes
 * call these methods.
 */
package com.valvalix.instawash.ui.easypayment.gmo.list;

import app.payment.api.PaymentApi;

public class GMOPaymentListModule {

  public GMOPaymentListModel provideGMOPaymentListModel(PaymentApi api) {
    return new GMOPaymentListModelImpl(api);
  }

  public GMOPaymentListPresenter provideGMOPaymentListPresenter(GMOPaymentListModel model) {
    return new GMOPaymentListPresenterImpl(model);
  }
}
