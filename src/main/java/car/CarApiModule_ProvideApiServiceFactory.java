/*
 * Supplies CarApi as a javax.inject Provider: each get() pulls a HeaderPreferences from its
 * provider and asks the stored CarApiModule for the API. A null result is rejected by
 * Preconditions.checkNotNull, which throws with the given message instead of handing null on.
 */
package car;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

public final class CarApiModule_ProvideApiServiceFactory implements Provider<CarApi> {
	private final CarApiModule module;
	private final Provider<HeaderPreferences> clientProvider;

	public CarApiModule_ProvideApiServiceFactory(CarApiModule module, Provider<HeaderPreferences> clientProvider) {
		this.module = module;
		this.clientProvider = clientProvider;
	}

	public static CarApiModule_ProvideApiServiceFactory create(CarApiModule module, Provider<HeaderPreferences> clientProvider) {
		return new CarApiModule_ProvideApiServiceFactory(module, clientProvider);
	}

	public static CarApi provideApiService(CarApiModule instance, HeaderPreferences client) {
		return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public CarApi get() {
		// Nothing is cached here, so every get() calls the module again.
		return provideApiService(module, clientProvider.get());
	}
}
