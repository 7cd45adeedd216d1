/*
 * Passes the delete call for a brand type and user id straight to AgreementService, so the view
 * model depends only on the ThirdPartyConsentService interface.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import app.agreement.AgreementService;

import io.reactivex.Observable;

import app.base.ApiResponse;

public class ThirdPartyConsentRepository implements ThirdPartyConsentService {
	private AgreementService api;

	ThirdPartyConsentRepository(AgreementService api) {
		this.api = api;
	}

	@Override
	public Observable<ApiResponse> delete(String hmgType, int userId) {
		return api.delete(hmgType, userId);
	}
}
