package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import app.base.ApiResponse;

import io.reactivex.Observable;

/**
 * Withdraws a user's third-party consent for one brand (hmgType "hyundai", "kia" or "genesis").
 * ThirdPartyConsentRepository implements it on AgreementService; the view model calls it.
 */
public interface ThirdPartyConsentService {
	Observable<ApiResponse> delete(String hmgType, int userId);
}
