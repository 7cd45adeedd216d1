/*
 * Sets the activity's presenter field from a provider. create wraps the provider, and
 * injectMembers fetches one presenter per call and assigns it through injectPresenter. The field
 * is package-private, so this same-package class writes it directly.
 */
package com.valvalix.instawash.ui.wash.option;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OptionActivity_MembersInjector implements MembersInjector<OptionActivity> {
  private final Provider<OptionPresenter> presenterProvider;

  public OptionActivity_MembersInjector(Provider<OptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OptionActivity> create(
      Provider<OptionPresenter> presenterProvider) {
    return new OptionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OptionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OptionActivity instance, OptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
