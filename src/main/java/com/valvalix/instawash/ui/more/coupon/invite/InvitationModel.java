/*
 * Fetches invite-coupon data for a user id as a Retrofit Call, which the caller executes or
 * enqueues.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import com.valvalix.instawash.http.coupon.invite.model.InviteCouponData;

import retrofit2.Call;

public interface InvitationModel {

    Call<InviteCouponData> getInviteCoupon(int userId);

}
