/*
 * Retrofit interface: one GET on the address search path, sending the location as query parameter
 * q.
 */
package app.address;

import com.valvalix.instawash.http.join.profile.address.model.Address;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AddressService{

    @GET("maps/google/search/address")
    Call<Address> getAddress(@Query("q") String location);
}
