/*
 * Passes area and blacklist checks straight to MapAreaApi and returns its Observables unchanged,
 * with no caching, scheduling or mapping here. The constructor is package-private, so instances
 * come from WashAddressModule.createRepository or other code in this package.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import io.reactivex.Observable;

import app.area.AreaCheckResponse;
import app.area.BlacklistResponse;
import app.area.MapAreaApi;

public class WashAddressRepositoryImpl implements WashAddressRepository {

    private MapAreaApi service;

    WashAddressRepositoryImpl(MapAreaApi service) {

        this.service = service;
    }

    @Override
    public Observable<AreaCheckResponse> getCheckAvailable(String lat, String lon) {

        return service.getCheckAvailable(lat, lon);
    }

    @Override
    public Observable<BlacklistResponse> getCheckBlacklist(String userLat, String userLon, Integer tbAreaId) {
        return service.getCheckBlacklist(userLat, userLon, tbAreaId);
    }
}
