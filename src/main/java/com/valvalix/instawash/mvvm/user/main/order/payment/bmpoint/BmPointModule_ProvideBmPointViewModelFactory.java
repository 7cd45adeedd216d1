/*
 * Supplies view models by taking a repository from its provider and passing it to the module's
 * createViewModel. The static method does the same step with a repository the caller already
 * holds. Both paths reject a null view model with an exception.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BmPointModule_ProvideBmPointViewModelFactory implements Provider<BmPointViewModel>
{
  private final BmPointModule module;
  private final Provider<BmPointRepository> repositoryProvider;

  public BmPointModule_ProvideBmPointViewModelFactory(BmPointModule module, Provider<BmPointRepository> repositoryProvider)
  {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static BmPointModule_ProvideBmPointViewModelFactory create(BmPointModule module, Provider<BmPointRepository> repositoryProvider)
  {
    return new BmPointModule_ProvideBmPointViewModelFactory(module, repositoryProvider);
  }

  public static BmPointViewModel provideBmPointViewModel(BmPointModule module, BmPointRepository repository)
  {
    return Preconditions.checkNotNull(module.createViewModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BmPointViewModel get()
  {
    // Each get calls createViewModel, which always builds a new view model.
    return provideBmPointViewModel(this.module, this.repositoryProvider.get());
  }
}
