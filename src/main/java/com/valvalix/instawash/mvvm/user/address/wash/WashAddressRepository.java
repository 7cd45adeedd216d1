package com.valvalix.instawash.mvvm.user.address.wash;

import dh.t_2;

import app.area.AreaCheckResponse;
import app.area.BlacklistResponse;

public interface WashAddressRepository {

    t_2<AreaCheckResponse> getCheckAvailable(String lat, String lng);
    /**
     * areaId may be null. The caller passes null when it has no positive area id.
     */
    t_2<BlacklistResponse> getCheckBlacklist(String userLat, String userLng, Integer areaId);
}
