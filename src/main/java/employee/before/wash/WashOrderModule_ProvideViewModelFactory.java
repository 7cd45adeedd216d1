/*
 * Provider that yields a WashBeforeStatusViewModel: get() first obtains a WashOrderService from
 * modelProvider and then passes it to WashOrderModule.provideViewModel, so the service must be
 * obtainable before the view model can be made.
 */
package employee.before.wash;

import dagger.internal.Preconditions;

import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import javax.inject.Provider;

public final class WashOrderModule_ProvideViewModelFactory implements Provider<WashBeforeStatusViewModel> {
  private final WashOrderModule module;
  private final Provider<WashOrderService> modelProvider;

  public WashOrderModule_ProvideViewModelFactory(WashOrderModule module, Provider<WashOrderService> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WashOrderModule_ProvideViewModelFactory create(WashOrderModule module, Provider<WashOrderService> modelProvider) {
    return new WashOrderModule_ProvideViewModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null.
   */
  public static WashBeforeStatusViewModel provideEmployeeBeforeWashViewModel(WashOrderModule instance, WashOrderService model) {
    return Preconditions.checkNotNull(instance.provideViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new view model around whatever service the provider returns at that moment.
   */
  @Override public WashBeforeStatusViewModel get() {
    return provideEmployeeBeforeWashViewModel(module, modelProvider.get());
  }
}
