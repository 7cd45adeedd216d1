package com.valvalix.instawash.mvvm.employee.more.overtime;

import employee.overtime.api.OvertimeApi;

/**
 * Provider methods for the overtime screen: the repository wraps the API client, and the view
 * model is built on that repository.
 */
public class OvertimeModule {
    OvertimeRepositoryImpl provideOvertimeRepository(final OvertimeApi communicator) {
        return new OvertimeRepositoryImpl(communicator);
    }

    EmployeeOvertimeViewModel provideOvertimeViewModel(final OvertimeRepositoryImpl repository) {
        return new EmployeeOvertimeViewModel(repository);
    }
}
