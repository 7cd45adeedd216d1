/*
 * Declares the Retrofit endpoints: one GET that fetches service area polylines and four
 * form-encoded POST logins, each sending its map as form fields and returning a LoginResponse.
 */
package app.di.api2;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.model.LoginResponse;
import app.model.ServiceAreaResponse;

public interface ApiService {

	@GET( "maps/areas" )
	Call< ServiceAreaResponse > getPolyLines();

	/**
	 * Each key and value in body becomes a URL-encoded form field; the login variants differ only
	 * in endpoint path.
	 */
	@POST( "users/api/v2/login" )
	@FormUrlEncoded
	Call< LoginResponse > requestLogin( @FieldMap HashMap< String, Object > body );

	@POST( "users/login/sns" )
	@FormUrlEncoded
	Call< LoginResponse > requestLoginSNS( @FieldMap HashMap< String, Object > body );

	@POST( "users/login/facebook" )
	@FormUrlEncoded
	Call< LoginResponse > requestLoginFacebook( @FieldMap HashMap< String, Object > body );

	@POST( "users/api/v1/login-with-line" )
	@FormUrlEncoded
	Call< LoginResponse > requestLoginLine( @FieldMap HashMap< String, Object > body );

}
