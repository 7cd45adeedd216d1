/*
 * Declares how the invite screen's objects are built: a CouponApi goes into an
 * InvitationModelImpl, and that model into an InviteCouponPresenterImpl.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import dagger.Module;
import dagger.Provides;

import app.coupon.network.CouponApi;

@Module
public class InvitationModule {

    @Provides
    InvitationModel createModel(CouponApi api) {
        return new InvitationModelImpl(api);
    }

    @Provides
    InvitationPresenter createPresenter(InvitationModel model) {
        return new InviteCouponPresenterImpl(model);
    }

}
