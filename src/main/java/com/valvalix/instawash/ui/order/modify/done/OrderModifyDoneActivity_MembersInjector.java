/*
 * Fills the activity's presenter field from a Provider. Each injectMembers call asks
 * presenterProvider for an instance and assigns it through injectPresenter. That method writes the
 * package-private field directly, so the field must stay non-private and in this package.
 */
package com.valvalix.instawash.ui.order.modify.done;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModifyDoneActivity_MembersInjector implements MembersInjector<OrderModifyDoneActivity> {
  private final Provider<OrderModifyDonePresenter> presenterProvider;

  public OrderModifyDoneActivity_MembersInjector(Provider<OrderModifyDonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderModifyDoneActivity> create(Provider<OrderModifyDonePresenter> presenterProvider) {
    return new OrderModifyDoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderModifyDoneActivity instance) {
    // get() runs once per injection, so each activity instance receives whatever the provider
    // returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderModifyDoneActivity instance,
      OrderModifyDonePresenter presenter) {
    instance.presenter = presenter;
  }
}
