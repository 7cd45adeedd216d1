package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import ah.b_2;

import javax.inject.Provider;

public final class ZalnoTecInfoActivityMembersInjector implements b_2<ZalnoTecInfoActivity> {
  private final Provider<ZalnoTecViewModel> viewModelProvider;

  public ZalnoTecInfoActivityMembersInjector(
      Provider<ZalnoTecViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<ZalnoTecInfoActivity> create(
      Provider<ZalnoTecViewModel> viewModelProvider) {
    return new ZalnoTecInfoActivityMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ZalnoTecInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ZalnoTecInfoActivity instance, ZalnoTecViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
