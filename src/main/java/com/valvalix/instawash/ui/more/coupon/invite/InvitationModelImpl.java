/*
 * Implements InvitationModel by forwarding the user id to CouponApi.getCouponInvite, with the same
 * two fixed flag values on every call.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import com.valvalix.instawash.http.coupon.invite.model.InviteCouponData;

import app.coupon.network.CouponApi;

import retrofit2.Call;

public class InvitationModelImpl implements InvitationModel {

    private CouponApi api;

    public InvitationModelImpl(CouponApi api) {
        this.api = api;
    }

    @Override
    public Call<InviteCouponData> getInviteCoupon(int userId) {
        return api.getCouponInvite(userId, "Y", "true");
    }
}
