package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import dh.t_2;

/**
 * Looks up a membership card's point balance from its card number and password.
 */
public interface BmPointRepository
{
  t_2<BmPointData> getBlueMembersPoint(String cardNumber, String cardPassword);
}
