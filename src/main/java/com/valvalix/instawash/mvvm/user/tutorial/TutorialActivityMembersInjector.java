/*
 * Dagger members injector that fills the activity's vm field from a provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectVm, which assigns it
 * directly to the field.
 */
package com.valvalix.instawash.mvvm.user.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivityMembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<TutorialViewModel> vmProvider;

  public TutorialActivityMembersInjector(Provider<TutorialViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<TutorialActivity> create(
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
