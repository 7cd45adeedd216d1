/*
 * Five fixed employee categories, with NONE as the last constant.
 */
package com.valvalix.instawash.communicator.data.employee;

public enum EmployeeType {
    FREELANCER,
    INHOUSE,
    AGGREGATION,
    BUSINESS,
    NONE;
}
