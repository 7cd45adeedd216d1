/*
 * Declares the two RxJava lookups WashAddressViewModel uses: area availability for a coordinate
 * pair, and a blacklist check.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import io.reactivex.Observable;

import app.area.AreaCheckResponse;
import app.area.BlacklistResponse;

public interface WashAddressRepository {

    Observable<AreaCheckResponse> getCheckAvailable(String lat, String lng);
    Observable<BlacklistResponse> getCheckBlacklist(String userLat, String userLng, Integer areaId);
}
