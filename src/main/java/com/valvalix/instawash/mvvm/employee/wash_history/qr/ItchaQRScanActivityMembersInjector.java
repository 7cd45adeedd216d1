/*
 * Sets the vm field of an ItchaQRScanActivity from a Provider of ItchaQRViewModel: injectMembers
 * takes one value from the provider on each call and passes it to the static injectVm, which can
 * also be called directly with a ready view model.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItchaQRScanActivityMembersInjector implements MembersInjector<ItchaQRScanActivity> {
  private final Provider<ItchaQRViewModel> vmProvider;

  public ItchaQRScanActivityMembersInjector(Provider<ItchaQRViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ItchaQRScanActivity> create(Provider<ItchaQRViewModel> vmProvider) {
    return new ItchaQRScanActivityMembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(ItchaQRScanActivity instance) {
    // Calls vmProvider.get() on every injection, so whether two activities share a view model
    // depends on the provider.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ItchaQRScanActivity instance, ItchaQRViewModel vm) {
    instance.vm = vm;
  }
}
