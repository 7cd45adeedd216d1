/*
 * Hands the activity its presenter: create wraps a presenter provider, and injectMembers pulls one
 * value from it per call and passes it to the static injectPresenter, which only writes the field.
 */
package com.valvalix.instawash.ui.order.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModifyActivity_MembersInjector implements MembersInjector<OrderModifyActivity> {
  private final Provider<OrderModifyPresenter> presenterProvider;

  public OrderModifyActivity_MembersInjector(Provider<OrderModifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderModifyActivity> create(Provider<OrderModifyPresenter> presenterProvider) {
    return new OrderModifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderModifyActivity instance) {
    // get is called on every injection, so the provider decides whether presenters are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderModifyActivity instance, OrderModifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
