/*
 * Builds a SelectWaitingTimeService on demand as a javax.inject Provider. get() pulls a
 * ReserveWaitApi from the supplied provider and hands it to SelectWaitingTimeModule, which wraps
 * it in the service. The static helper applies Dagger's null check, so a module that returns null
 * fails here, at creation time.
 */
package com.valvalix.instawash.ui.reserve.waiting.time;

import javax.inject.Provider;

import reserve.wait.di.ReserveWaitApi;

@SuppressWarnings("unchecked")
public final class SelectWaitingTimeModelFactory implements Provider<SelectWaitingTimeService> {

	private final SelectWaitingTimeModule module;
	private final Provider<ReserveWaitApi> modelProvider;

	public SelectWaitingTimeModelFactory(SelectWaitingTimeModule module,
                                         Provider<ReserveWaitApi> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public SelectWaitingTimeService get() {
		// The ReserveWaitApi is requested from the provider on each call, and the module builds a
		// new service around it each time.
		return provideSelectWaitingTimeModel(module, modelProvider.get());
	}

	public static SelectWaitingTimeModelFactory create(SelectWaitingTimeModule module,
                                                       Provider<ReserveWaitApi> modelProvider) {
		return new SelectWaitingTimeModelFactory(module, modelProvider);
	}

	public static SelectWaitingTimeService provideSelectWaitingTimeModel(SelectWaitingTimeModule module,
	                                                                     ReserveWaitApi model) {
		return dagger.internal.Preconditions.checkNotNull(module.provideSelectWaitingTimeModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

}
