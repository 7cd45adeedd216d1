/*
 * Provider for OvertimeRepositoryImpl that forwards to OvertimeModule.provideOvertimeRepository,
 * using an API client taken from communicatorProvider on each get call.
 */
package com.valvalix.instawash.mvvm.employee.more.overtime;

import javax.inject.Provider;

import employee.overtime.api.OvertimeApi;

public final class OvertimeModule_ProvideOvertimeRepositoryFactory implements Provider {
  private final OvertimeModule module;

  private final Provider<OvertimeApi> communicatorProvider;

  public OvertimeModule_ProvideOvertimeRepositoryFactory(OvertimeModule module,
      Provider<OvertimeApi> communicatorProvider) {
    this.module = module;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public OvertimeRepositoryImpl get() {
    // Each get asks the provider for a client and builds a new repository through the module.
    return provideEmployeeOverTimeModel(module, communicatorProvider.get());
  }

  public static OvertimeModule_ProvideOvertimeRepositoryFactory create(OvertimeModule module,
      Provider<OvertimeApi> communicatorProvider) {
    return new OvertimeModule_ProvideOvertimeRepositoryFactory(module, communicatorProvider);
  }

  public static OvertimeRepositoryImpl provideEmployeeOverTimeModel(OvertimeModule instance,
      OvertimeApi communicator) {
    // checkNotNull throws with this message if the module method returns null, so callers of get
    // never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideOvertimeRepository(communicator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
