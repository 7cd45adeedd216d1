/*
 * Turns the card number and password into the request map that the API service takes, and returns
 * the service's stream unchanged.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import bmpointapi.BmPointApiService;

import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;

import io.reactivex.Observable;

import java.util.HashMap;

public class BmPointRepositoryImpl implements BmPointRepository
{
  private final BmPointApiService apiService;

  public BmPointRepositoryImpl(BmPointApiService apiService)
  {
    this.apiService = apiService;
  }

  @Override
  public Observable<BmPointData> getBlueMembersPoint(String cardNumber, String cardPassword)
  {
    HashMap<String, String> map = new HashMap<>();
    // The view model shows the number in groups of four separated by spaces, so separators are
    // removed here. For example, 1234 5678 9012 34 becomes 12345678901234.
    map.put("CARD_NUMBER", cardNumber.replaceAll("\\p{Z}", ""));
    map.put("CARD_PW", CommonUtils.getBase64encode(cardPassword));
    return this.apiService.getBlueMembersPoint(map);
  }
}
