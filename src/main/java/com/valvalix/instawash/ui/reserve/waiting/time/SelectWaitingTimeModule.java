/*
 * Holds this screen's two factory methods: the ReserveWaitApi is wrapped in the service, and the
 * service is passed to the presenter.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import reserve.wait.di.ReserveWaitApi;

public class SelectWaitingTimeModule {

	public SelectWaitingTimeService provideSelectWaitingTimeModel(ReserveWaitApi service) {
		return new SelectWaitingTimeModelImpl(service);
	}
	
	public SelectWaitingTimePresenter provideSelectWaitingTimePresenter(SelectWaitingTimeService model) {
		return new SelectWaitingTimePresenterImpl(model);
	}
	
}
