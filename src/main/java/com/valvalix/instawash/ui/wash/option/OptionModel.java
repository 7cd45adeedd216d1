/*
 * Declares the two network calls the option screen needs. Each returns an unexecuted Retrofit
 * call, so the caller decides when and how it runs.
 */
package com.valvalix.instawash.ui.wash.option;

import com.valvalix.instawash.http.wash.option.model.OptionDetailResponse;
import com.valvalix.instawash.http.wash.option.model.Options;

import java.util.HashMap;

import retrofit2.Call;

public interface OptionModel {
  Call<Options> getOptions(int areaId, HashMap<String, Object> params);

  Call<OptionDetailResponse> getOptionDetail(int attId, int optionId);
}
