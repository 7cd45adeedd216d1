/*
 * Injects the activity's viewModel field: injectMembers takes one instance from the provider on
 * each call and hands it to the static injectViewModel. That method assigns the field directly, so
 * the field must be accessible from this package.
 */
package app.settings.di;

import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAlertActivity_MembersInjector implements MembersInjector<SettingAlertActivity> {
  private final Provider<SettingAlertViewModel> viewModelProvider;

  public SettingAlertActivity_MembersInjector(Provider<SettingAlertViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingAlertActivity> create(Provider<SettingAlertViewModel> viewModelProvider) {
    return new SettingAlertActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SettingAlertActivity instance) {
    // The provider is asked at injection time, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SettingAlertActivity instance, SettingAlertViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
