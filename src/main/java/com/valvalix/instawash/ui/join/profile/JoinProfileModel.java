/*
 * Contract for looking up an Address from a query string, returned as a Retrofit Call that has not
 * yet run.
 */
package com.valvalix.instawash.ui.join.profile;

import com.valvalix.instawash.http.join.profile.address.model.Address;

import retrofit2.Call;

/**
 * JoinProfile API call
 */
public interface JoinProfileModel {
    Call<Address> getAddress(String address);
}
