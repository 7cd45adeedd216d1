/*
 * Sets the activity's presenter field from a Provider. create wraps the provider, and
 * injectMembers fetches a presenter and assigns it through injectPresenter, which writes the
 * package-private field directly.
 */
package com.valvalix.instawash.ui.wash.request.direct.match;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEmployeeActivity_MembersInjector implements MembersInjector<SearchEmployeeActivity> {
  private final Provider<SearchEmployeePresenter> presenterProvider;

  public SearchEmployeeActivity_MembersInjector(Provider<SearchEmployeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchEmployeeActivity> create(Provider<SearchEmployeePresenter> presenterProvider) {
    return new SearchEmployeeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchEmployeeActivity instance) {
    // Each call asks the provider again, so whether presenters are shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchEmployeeActivity instance, SearchEmployeePresenter presenter) {
    instance.presenter = presenter;
  }
}
