/*
 * Supplies an InvitationPresenter by calling InvitationModule.createPresenter with a model from
 * its own provider. Each get() fetches a model and builds through the module again, and a null
 * result from the module raises an error instead of being returned.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InvitationPresenterFactory implements Provider<InvitationPresenter> {
    private final InvitationModule module;
    private final Provider<InvitationModel> modelProvider;

    public InvitationPresenterFactory(InvitationModule module, Provider<InvitationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InvitationPresenterFactory create(InvitationModule module, Provider<InvitationModel> modelProvider) {
        return new InvitationPresenterFactory(module, modelProvider);
    }

    public static InvitationPresenter provideInvitationPresenter(InvitationModule module, InvitationModel model) {
        // Preconditions.checkNotNull turns a null presenter into an exception carrying this
        // message.
        return Preconditions.checkNotNull(module.createPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InvitationPresenter get() {
        return provideInvitationPresenter(this.module, this.modelProvider.get());
    }
}
