/*
 * Provider that builds an HMGCarsViewModel. get() asks the data-source provider for a new
 * HMGCarsRemoteDataSource on each call and hands it to the module's provideViewModel. Chained
 * after the data-source factory, this yields a view model wired to the CarApi. A null from the
 * module fails here instead of surfacing later.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HMGCarsModule_ProvideHmgCarsViewModelFactory implements Provider {
  private final HMGCarsModule module;

  private final Provider<HMGCarsRemoteDataSource> dataSourceProvider;

  public HMGCarsModule_ProvideHmgCarsViewModelFactory(
      HMGCarsModule module, Provider<HMGCarsRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HMGCarsViewModel get() {
    return provideHmgCarsViewModel(module, dataSourceProvider.get());
  }

  public static HMGCarsModule_ProvideHmgCarsViewModelFactory create(
      HMGCarsModule module, Provider<HMGCarsRemoteDataSource> dataSourceProvider) {
    return new HMGCarsModule_ProvideHmgCarsViewModelFactory(module, dataSourceProvider);
  }

  public static HMGCarsViewModel provideHmgCarsViewModel(
      HMGCarsModule instance, HMGCarsRemoteDataSource dataSource) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
