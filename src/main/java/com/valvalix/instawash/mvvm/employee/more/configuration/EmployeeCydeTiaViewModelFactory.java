/*
 * Dagger provider that builds EmployeeCydeTiaViewModel by calling the module's provideVM on every
 * get, so nothing is cached here. provideVM wraps the module's result in
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message if the
 * module returns null.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class EmployeeCydeTiaViewModelFactory implements Provider<EmployeeCydeTiaViewModel> {
    private final EmployeeCydeTiaModule module;

    public EmployeeCydeTiaViewModelFactory(EmployeeCydeTiaModule module) {
        this.module = module;
    }

    @Override
    public EmployeeCydeTiaViewModel get() {  
        return provideVM(module);
    }

    public static EmployeeCydeTiaViewModelFactory create(EmployeeCydeTiaModule module) {  
        return new EmployeeCydeTiaViewModelFactory(module);
    }

    public static EmployeeCydeTiaViewModel provideVM(EmployeeCydeTiaModule instance) {
        return Preconditions.checkNotNull(
            instance.provideVM(), 
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
