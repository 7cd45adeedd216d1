/*
 * Supplies ApiService instances for dependency injection: each get() call fetches the current
 * HeaderPreferences from its provider and passes it to ApiModule.provideApiService, rejecting a
 * null result.
 */
package app.di.api2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

public final class ApiServiceFactory implements Provider< ApiService > {
	private final ApiModule module;

	private final Provider< HeaderPreferences > clientProvider;

	public ApiServiceFactory( ApiModule module, Provider< HeaderPreferences > clientProvider ) {
		this.module = module;
		this.clientProvider = clientProvider;
	}

	public static ApiServiceFactory create( ApiModule module, Provider< HeaderPreferences > clientProvider ) {
		return new ApiServiceFactory( module, clientProvider );
	}

	public static ApiService provideApiService( ApiModule instance, HeaderPreferences client ) {
		// checkNotNull throws a NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull( 
				instance.provideApiService( client ), 
				"Cannot return null from a non-@Nullable @Provides method" 
			);
	}

	@Override
	public ApiService get() {
		return provideApiService( module, clientProvider.get() );
	}
}
