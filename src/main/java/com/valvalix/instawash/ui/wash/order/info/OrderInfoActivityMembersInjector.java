/*
 * Sets OrderInfoActivity.presenter from a Dagger Provider. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package com.valvalix.instawash.ui.wash.order.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoActivityMembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<OrderInfoPresenter> presenterProvider;

  public OrderInfoActivityMembersInjector(Provider<OrderInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderInfoActivity> create(Provider<OrderInfoPresenter> presenterProvider) {
    return new OrderInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    // get() runs once per injection, so whether instances are shared between injections depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderInfoActivity instance, OrderInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
