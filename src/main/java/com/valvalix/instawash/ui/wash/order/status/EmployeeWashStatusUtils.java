/*
 * Declares an empty final class with no fields or methods.
 */
package com.valvalix.instawash.ui.wash.order.status;

public final class EmployeeWashStatusUtils {
}
