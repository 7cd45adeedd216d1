/*
 * Builds the screen's dependency chain: an API service becomes a repository, which in turn becomes
 * the view model.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import bmpointapi.BmPointApiService;

public class BmPointModule
{
  BmPointRepository createRepository(BmPointApiService apiService)
  {
    return new BmPointRepositoryImpl(apiService);
  }

  BmPointViewModel createViewModel(BmPointRepository repository)
  {
    return new BmPointViewModel(repository);
  }
}
