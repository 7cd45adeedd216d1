/*
 * Injects a GoodsPresenter into a GoodsActivity by writing the activity's presenter field
 * directly, taking a value from the given provider.
 */
package com.valvalix.instawash.ui.wash.goods;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsActivityMembersInjector implements MembersInjector<GoodsActivity> {
  private final Provider<GoodsPresenter> presenterProvider;

  public GoodsActivityMembersInjector(Provider<GoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsActivity> create(
      Provider<GoodsPresenter> presenterProvider) {
    return new GoodsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GoodsActivity instance, GoodsPresenter presenter) {
    instance.presenter = presenter;
  }
}
