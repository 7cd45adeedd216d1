/*
 * Builds the wash address repository around a MapAreaApi and the view model around that
 * repository, for the two provider factories to call.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import app.area.MapAreaApi;

public class WashAddressModule {

    WashAddressRepositoryImpl createRepository(MapAreaApi service) {

        return new WashAddressRepositoryImpl(service);
    }

    WashAddressViewModel createViewModel(WashAddressRepositoryImpl repository) {

        return new WashAddressViewModel(repository);
    }
}
