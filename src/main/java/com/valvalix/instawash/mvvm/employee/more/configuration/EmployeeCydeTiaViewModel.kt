/*
 * Picks the work-configuration menu entries from the stored user's employee type, and the activity
 * shows them in list order.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration

import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.communicator.data.employee.EmployeeType
import com.valvalix.instawash.mvvm.BaseViewModel2
import com.valvalix.instawash.mvvm.employee.more.configuration.data.EmployeeCydeTiaItemType

class EmployeeCydeTiaViewModel(
    val userData: UserData
) : BaseViewModel2() {

    /**
     * Worked out again on every read. For example, INHOUSE gives three entries with OVERTIME last,
     * and a null type gives an empty menu.
     */
    val configurationItems: List<EmployeeCydeTiaItemType>
        get() = when (userData.employeeType) {
            // For all four of these types, OVERTIME is left out, so only the holiday and service
            // area entries appear.
            EmployeeType.FREELANCER, EmployeeType.BUSINESS, EmployeeType.AGGREGATION, EmployeeType.NONE -> {
                listOf(EmployeeCydeTiaItemType.HOLIDAY, EmployeeCydeTiaItemType.SERVICE_AREA)
            }
            EmployeeType.INHOUSE -> {
                listOf(
                    EmployeeCydeTiaItemType.HOLIDAY,
                    EmployeeCydeTiaItemType.SERVICE_AREA,
                    EmployeeCydeTiaItemType.OVERTIME
                )
            }
            null -> {
                listOf()
            }
        }

}
