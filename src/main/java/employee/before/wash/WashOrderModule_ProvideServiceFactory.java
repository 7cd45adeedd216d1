/*
 * Provider that yields a WashOrderService by passing the next WashApiService from its provider to
 * WashOrderModule.provideService. The static provideEmployeeBeforeWashModel helper makes that call
 * and throws a NullPointerException with the given message if the module returns null.
 */
package employee.before.wash;

import api.provider.WashApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WashOrderModule_ProvideServiceFactory implements Provider<WashOrderService> {
  private final WashOrderModule module;
  private final Provider<WashApiService> clientProvider;

  public WashOrderModule_ProvideServiceFactory(WashOrderModule module, Provider<WashApiService> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static WashOrderModule_ProvideServiceFactory create(WashOrderModule module, Provider<WashApiService> clientProvider) {
    return new WashOrderModule_ProvideServiceFactory(module, clientProvider);
  }

  public static WashOrderService provideEmployeeBeforeWashModel(WashOrderModule instance, WashApiService client) {
    return Preconditions.checkNotNull(instance.provideService(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each get() asks the module again, so every call yields a new WashOrderRepository.
   */
  @Override public WashOrderService get() {
    return provideEmployeeBeforeWashModel(module, clientProvider.get());
  }
}
