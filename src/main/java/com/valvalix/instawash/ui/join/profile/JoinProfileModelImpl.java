/*
 * Fetches address data by passing the query to the AddressService it was built with, adding no
 * logic of its own.
 */
package com.valvalix.instawash.ui.join.profile;

import com.valvalix.instawash.http.join.profile.address.model.Address;

import app.address.AddressService;

import retrofit2.Call;

/**
 * JoinProfile API call implements
 */
public class JoinProfileModelImpl implements JoinProfileModel {

    private final AddressService apiService;

    public JoinProfileModelImpl(AddressService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Call<Address> getAddress(String address) {
        // The Retrofit Call comes back unexecuted, so the caller must execute or enqueue it.
        return apiService.getAddress(address);
    }
}
