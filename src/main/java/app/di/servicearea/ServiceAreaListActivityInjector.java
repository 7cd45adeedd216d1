/*
 * Dagger members injector that sets the vm field of ServiceAreaListActivity to a view model drawn
 * from a provider.
 */
package app.di.servicearea;

import dagger.MembersInjector;

import com.valvalix.instawash.mvvm.employee.more.area.ServiceAreaListActivity;

import javax.inject.Provider;

public final class ServiceAreaListActivityInjector implements MembersInjector<ServiceAreaListActivity> {
    private final Provider<ServiceAreaViewModel> viewModelProvider;

    public ServiceAreaListActivityInjector(Provider<ServiceAreaViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ServiceAreaListActivity> create(
            Provider<ServiceAreaViewModel> viewModelProvider) {
        return new ServiceAreaListActivityInjector(viewModelProvider);
    }

    /**
     * Assigns vm directly and replaces any earlier value; injectMembers goes through this method.
     */
    public static void injectVm(ServiceAreaListActivity instance, ServiceAreaViewModel viewModel) {
        instance.vm = viewModel;
    }

    @Override
    public void injectMembers(ServiceAreaListActivity instance) {
        // The provider is called once per injection, so injecting the same activity again fetches
        // another value from it.
        injectVm(instance, viewModelProvider.get());
    }
}
