/*
 * Supplies repositories by passing the API service from its provider into the module's
 * createRepository, which creates a new repository on every get. A null result is rejected with an
 * exception instead of being handed to dependents.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import bmpointapi.BmPointApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BmPointModule_BmPointModelFactory implements Provider<BmPointRepository>
{
  private final BmPointModule module;
  private final Provider<BmPointApiService> apiServiceProvider;

  public BmPointModule_BmPointModelFactory(BmPointModule module, Provider<BmPointApiService> apiServiceProvider)
  {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static BmPointRepository BmPointModel(BmPointModule module, BmPointApiService apiService)
  {
    return Preconditions.checkNotNull(module.createRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BmPointModule_BmPointModelFactory create(BmPointModule module, Provider<BmPointApiService> apiServiceProvider)
  {
    return new BmPointModule_BmPointModelFactory(module, apiServiceProvider);
  }

  @Override
  public BmPointRepository get()
  {
    // The service provider is queried on each get, so any sharing of the service is decided by
    // that provider, not here.
    return BmPointModel(this.module, this.apiServiceProvider.get());
  }
}
