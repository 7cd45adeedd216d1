package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import app.agreement.AgreementService;

import dh.t_2;

import app.base.ApiResponse;

import v7.ThirdPartyConsentService;

/**
 * Forwards delete to AgreementService with the brand type and user id unchanged.
 */
public class ThirdPartyConsentRepository implements ThirdPartyConsentService {
	private AgreementService api;

	ThirdPartyConsentRepository(AgreementService api) {
		this.api = api;
	}

	@Override
	public t_2<ApiResponse> delete(String hmgType, int userId) {
		return api.delete(hmgType, userId);
	}
}
