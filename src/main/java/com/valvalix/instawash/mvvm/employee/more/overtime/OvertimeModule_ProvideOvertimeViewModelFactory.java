package com.valvalix.instawash.mvvm.employee.more.overtime;

import javax.inject.Provider;

/**
 * Provider for EmployeeOvertimeViewModel that forwards to OvertimeModule.provideOvertimeViewModel,
 * using a repository taken from repositoryProvider on each get call.
 */
public final class OvertimeModule_ProvideOvertimeViewModelFactory implements Provider {
  private final OvertimeModule module;

  private final Provider<OvertimeRepositoryImpl> repositoryProvider;

  public OvertimeModule_ProvideOvertimeViewModelFactory(OvertimeModule module,
      Provider<OvertimeRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployeeOvertimeViewModel get() {
    // Each get call goes through the module method, which constructs a new view model.
    return provideEmployeeOverTimeViewModel(module, repositoryProvider.get());
  }

  public static OvertimeModule_ProvideOvertimeViewModelFactory create(OvertimeModule module,
      Provider<OvertimeRepositoryImpl> repositoryProvider) {
    return new OvertimeModule_ProvideOvertimeViewModelFactory(module, repositoryProvider);
  }

  public static EmployeeOvertimeViewModel provideEmployeeOverTimeViewModel(OvertimeModule instance,
      OvertimeRepositoryImpl repository) {
    // checkNotNull throws with this message when the module method returns null, so get never
    // hands back null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideOvertimeViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
