/*
 * Adapts an HourApiService to the HourApi interface: getHours forwards the reserve hour unchanged
 * and returns the service's Retrofit Call without executing it.
 */
package com.valvalix.instawash.ui.subscription;

import com.valvalix.instawash.communicator.data.subscription.HourData;

import retrofit2.Call;

import api.HourApiService;
import subscription.HourApi;

public class HourApiModel implements HourApi {
    private HourApiService api;

    public HourApiModel(HourApiService api) {
        this.api = api;
    }

    @Override
    public Call<HourData> getHours(String reserveHour) {
        return this.api.getHours(reserveHour);
    }
}
