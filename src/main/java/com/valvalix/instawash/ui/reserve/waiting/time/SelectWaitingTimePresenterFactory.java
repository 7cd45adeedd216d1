/*
 * Supplies SelectWaitingTimePresenter instances as a javax.inject Provider, chained on a service
 * provider. get() obtains a service and passes it to SelectWaitingTimeModule to build the
 * presenter. The static provide method rejects a null result through Dagger's checkNotNull, so a
 * faulty module fails at injection.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectWaitingTimePresenterFactory implements Provider<SelectWaitingTimePresenter> {

	private final SelectWaitingTimeModule module;
	private final Provider<SelectWaitingTimeService> modelProvider;

	public SelectWaitingTimePresenterFactory(SelectWaitingTimeModule module,
                                             Provider<SelectWaitingTimeService> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public SelectWaitingTimePresenter get() {
		// The module constructs a new presenter on each call, so a view attached through setView
		// on one presenter is not seen by another.
		return provideSelectWaitingTimePresenter(module, modelProvider.get());
	}

	public static SelectWaitingTimePresenterFactory create(SelectWaitingTimeModule module,
                                                           Provider<SelectWaitingTimeService> modelProvider) {
		return new SelectWaitingTimePresenterFactory(module, modelProvider);
	}

	public static SelectWaitingTimePresenter provideSelectWaitingTimePresenter(SelectWaitingTimeModule module,
	                                                                           SelectWaitingTimeService model) {
		return dagger.internal.Preconditions.checkNotNull(module.provideSelectWaitingTimePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
	}

}
