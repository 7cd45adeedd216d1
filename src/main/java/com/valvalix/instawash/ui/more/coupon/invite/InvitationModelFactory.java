/*
 * Supplies an InvitationModel by calling InvitationModule.createModel with a CouponApi taken from
 * its own provider. Each get() goes through the module again, and a null result from the module
 * raises an error instead of being returned.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import javax.inject.Provider;

import app.coupon.network.CouponApi;

import dagger.internal.Preconditions;

public final class InvitationModelFactory implements Provider<InvitationModel> {
    private final InvitationModule module;
    private final Provider<CouponApi> apiProvider;

    public InvitationModelFactory(InvitationModule module, Provider<CouponApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static InvitationModelFactory create(InvitationModule module, Provider<CouponApi> apiProvider) {
        return new InvitationModelFactory(module, apiProvider);
    }

    public static InvitationModel provideInvitationModel(InvitationModule module, CouponApi api) {
        // Preconditions.checkNotNull turns a null model into an exception carrying this message.
        return Preconditions.checkNotNull(module.createModel(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvitationModel get() {
        return provideInvitationModel(this.module, this.apiProvider.get());
    }
}
