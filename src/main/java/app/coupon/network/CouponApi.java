/*
 * Declares the Retrofit call that fetches a user's invite coupon, passing read and new-message
 * markers as query parameters.
 */
package app.coupon.network;

import com.valvalix.instawash.http.coupon.invite.model.InviteCouponData;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface CouponApi {
  @GET("users/{userId}/coupons/invite")
  Call<InviteCouponData> getCouponInvite(@Path("userId") int userId,
      @Query("MARK_READ") String markRead, @Query("NEWMSG") String newMsg);
}
