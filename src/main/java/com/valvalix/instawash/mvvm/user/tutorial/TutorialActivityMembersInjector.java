package com.valvalix.instawash.mvvm.user.tutorial;

import ah.b_2;

import javax.inject.Provider;

public final class TutorialActivityMembersInjector implements b_2<TutorialActivity> {
  private final Provider<TutorialViewModel> vmProvider;

  public TutorialActivityMembersInjector(Provider<TutorialViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static b_2<TutorialActivity> create(
      Provider<TutorialViewModel> vmProvider) {
    return new TutorialActivityMembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(TutorialActivity instance, TutorialViewModel vm) {
    instance.vm = vm;
  }
}
