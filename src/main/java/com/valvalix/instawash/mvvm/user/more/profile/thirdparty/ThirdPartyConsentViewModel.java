/*
 * Sends the consent-withdrawal request and reports its outcome through subjects the activity
 * listens to. disagreeThirdPartyConsent runs the delete off the main thread and turns progress on
 * when subscribed, then off again on error or completion. On success it completes the matching
 * brand subject and emits once on userdataChanged.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.AsyncSubject;
import io.reactivex.subjects.PublishSubject;

import app.base.ApiResponse;

public class ThirdPartyConsentViewModel extends BaseViewModel {
	private String TAG = "ThirdPartyConsentViewModel";

	private ThirdPartyConsentService service;

	/**
	 * Each AsyncSubject holds a single final value and releases it only after onComplete; the
	 * activity seeds and completes these in onCreate.
	 */
	public final AsyncSubject<Boolean> hyundaiConnected = AsyncSubject.create();
	public final AsyncSubject<Boolean> kiaConnected = AsyncSubject.create();
	public final AsyncSubject<Boolean> genesisConnected = AsyncSubject.create();
	/**
	 * Signals that a delete succeeded. It is completed right after its first event, so it delivers
	 * at most one success.
	 */
	public final PublishSubject<Boolean> userdataChanged = PublishSubject.create();

	ThirdPartyConsentViewModel(ThirdPartyConsentService service) {
		this.service = service;
	}

	public void disagreeThirdPartyConsent(String hmgType, int userId) {
		// subscribeOn moves the network call to the io scheduler, and observeOn brings results
		// back to the main thread, where the callbacks touch subjects the UI observes.
		disposable.add(service.delete(hmgType, userId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(disposable1 -> onDeleteStarted(disposable1))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				response -> onDeleteSuccess(hmgType, response),
				throwable -> onDeleteError(throwable),
				() -> onDeleteComplete()
			));
	}

	private void onDeleteStarted(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onDeleteSuccess(String hmgType, ApiResponse response) throws Exception {
		if ("hyundai".equalsIgnoreCase(hmgType)) {
			hyundaiConnected.onNext(true);
			hyundaiConnected.onComplete();

			userdataChanged.onNext(true);
			userdataChanged.onComplete();
		} else if ("kia".equalsIgnoreCase(hmgType)) {
			kiaConnected.onNext(true);
			kiaConnected.onComplete();

			userdataChanged.onNext(true);
			userdataChanged.onComplete();
		} else if ("genesis".equalsIgnoreCase(hmgType)) {
			genesisConnected.onNext(true);
			genesisConnected.onComplete();

			userdataChanged.onNext(true);
			userdataChanged.onComplete();
		}
	}

	private void onDeleteError(Throwable throwable) throws Exception {
		// the message is built but not logged
		new StringBuilder().append("deleteThirdPartyConsent : ").append(throwable);
		progressSubject.onNext(false);

		handleError(throwable);
	}

	private void onDeleteComplete() throws Exception {
		progressSubject.onNext(false);
	}
}
