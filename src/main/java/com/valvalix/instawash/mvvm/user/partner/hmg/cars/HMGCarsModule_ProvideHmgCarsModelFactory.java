/*
 * Provider that builds an HMGCarsRemoteDataSource. get() takes a CarApi from the injected provider
 * and passes it to the module's provideDataSource. The static helper throws NullPointerException
 * with the message shown if the module returns null, because that provides method is not marked
 * nullable.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import car.CarApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HMGCarsModule_ProvideHmgCarsModelFactory implements Provider {
  private final HMGCarsModule module;

  /**
   * Despite its name, this supplies the CarApi, not a data source.
   */
  private final Provider<CarApi> dataSourceProvider;

  public HMGCarsModule_ProvideHmgCarsModelFactory(
      HMGCarsModule module, Provider<CarApi> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HMGCarsRemoteDataSource get() {
    return provideHmgCarsModel(module, dataSourceProvider.get());
  }

  public static HMGCarsModule_ProvideHmgCarsModelFactory create(
      HMGCarsModule module, Provider<CarApi> dataSourceProvider) {
    return new HMGCarsModule_ProvideHmgCarsModelFactory(module, dataSourceProvider);
  }

  public static HMGCarsRemoteDataSource provideHmgCarsModel(
      HMGCarsModule instance, CarApi dataSource) {
    return Preconditions.checkNotNull(instance.provideDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
