/*
 * Defines the point lookup: a card number and password go in, and a stream of the card's point
 * data comes out.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import io.reactivex.Observable;

public interface BmPointRepository
{
  Observable<BmPointData> getBlueMembersPoint(String cardNumber, String cardPassword);
}
