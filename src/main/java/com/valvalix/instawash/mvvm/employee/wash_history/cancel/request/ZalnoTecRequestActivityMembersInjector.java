/*
 * Dagger members injector for the cancel-request screen. It fills the permission delegate declared
 * on the photo-picker base class and this class's view model field, taking both from providers.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.request;

import dagger.MembersInjector;

import app.di.permission.PermissionDelegate;
import com.valvalix.instawash.common.activity.PhotoPickerMembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import javax.inject.Provider;

public final class ZalnoTecRequestActivityMembersInjector implements MembersInjector<ZalnoTecRequestActivity> {
    private final Provider<PermissionDelegate> permissionHandlerProvider;
    private final Provider<WashBeforeStatusViewModel> viewModelProvider;
    public ZalnoTecRequestActivityMembersInjector(Provider<PermissionDelegate> permissionHandlerProvider, Provider<WashBeforeStatusViewModel> viewModelProvider) {
        this.permissionHandlerProvider = permissionHandlerProvider;
        this.viewModelProvider = viewModelProvider;
    }
   /**
    * Factory used by the component; it only wraps the two providers.
    */
   public static MembersInjector<ZalnoTecRequestActivity> create(Provider<PermissionDelegate> permissionHandlerProvider, Provider<WashBeforeStatusViewModel> viewModelProvider) {
        return new ZalnoTecRequestActivityMembersInjector(permissionHandlerProvider, viewModelProvider);
    }
    @Override
    public void injectMembers(ZalnoTecRequestActivity instance) {
        // The base-class field is filled first through its own injector, then this class's view
        // model.
        PhotoPickerMembersInjector.injectPermissionDelegation(instance, permissionHandlerProvider.get());
        instance.viewModel = viewModelProvider.get();
    }
    /**
     * Sets only the view model, leaving the permission delegate untouched.
     */
    public static void injectViewModel(ZalnoTecRequestActivity instance, WashBeforeStatusViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
