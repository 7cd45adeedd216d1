/*
 * Empty final class with no members or behavior.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

public final class GMOAddCreditEmptyHolder {}
