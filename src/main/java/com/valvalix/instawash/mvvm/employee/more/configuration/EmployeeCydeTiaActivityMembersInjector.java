/*
 * Dagger members injector for EmployeeCydeTiaActivity. Each injectMembers call takes an
 * EmployeeCydeTiaViewModel from the provider and stores it in the activity's vm field. create and
 * the public constructor build the same injector. The static injectVm sets the field directly from
 * an instance the caller already holds.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EmployeeCydeTiaActivityMembersInjector implements MembersInjector<EmployeeCydeTiaActivity> {
    private final Provider<EmployeeCydeTiaViewModel> viewModelProvider;

    public EmployeeCydeTiaActivityMembersInjector(Provider<EmployeeCydeTiaViewModel> viewModelProvider) {  
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<EmployeeCydeTiaActivity> create(Provider<EmployeeCydeTiaViewModel> viewModelProvider) {  
        return new EmployeeCydeTiaActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(EmployeeCydeTiaActivity instance) {  
        injectVm(instance, viewModelProvider.get());
    }

    public static void injectVm(EmployeeCydeTiaActivity instance, EmployeeCydeTiaViewModel vm) {  
        instance.vm = vm;
    }
}
