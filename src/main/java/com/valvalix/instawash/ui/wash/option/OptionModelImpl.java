/*
 * Implements the option calls by handing each one straight to the API service with its arguments
 * unchanged. The Retrofit call comes back without being run, so the caller chooses synchronous or
 * asynchronous execution.
 */
package com.valvalix.instawash.ui.wash.option;

import com.valvalix.instawash.http.wash.option.model.OptionDetailResponse;
import com.valvalix.instawash.http.wash.option.model.Options;

import java.util.HashMap;

import api.ApiService;
import retrofit2.Call;

public class OptionModelImpl implements OptionModel {
  public static final String QUERY_USE_CENT = "USE_CENT";
  private final ApiService apiService;

  public OptionModelImpl(ApiService api) {
    this.apiService = api;
  }

  @Override
  public Call<Options> getOptions(int goodsId, HashMap<String, Object> options) {
    return apiService.getOptions(goodsId, options);
  }

  @Override
  public Call<OptionDetailResponse> getOptionDetail(int childAttrId, int attrId) {
    return apiService.getOptionDetail(childAttrId, attrId);
  }
}
