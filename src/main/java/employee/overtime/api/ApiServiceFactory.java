/*
 * Supplies OvertimeApi instances to the injector. On every get() call it passes the
 * HeaderPreferences that clientProvider yields at that moment to ApiServiceModule, and it caches
 * nothing.
 */
package employee.overtime.api;

import javax.inject.Provider;

import app.prefs.HeaderPreferences;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApiServiceFactory implements Provider
{

	private final ApiServiceModule module;

	private final Provider<HeaderPreferences> clientProvider;

	public ApiServiceFactory(ApiServiceModule module, Provider<HeaderPreferences> clientProvider)
	{
		this.module = module;
		this.clientProvider = clientProvider;
	}

	@Override
	public OvertimeApi get()
	{
		return provideApiService(module, clientProvider.get());
	}

	public static ApiServiceFactory create(ApiServiceModule module, Provider<HeaderPreferences> clientProvider)
	{
		return new ApiServiceFactory(module, clientProvider);
	}

	public static OvertimeApi provideApiService(ApiServiceModule instance, HeaderPreferences client)
	{
		// Throws with this message if the module returns null, so a caller of get() never receives
		// a null OvertimeApi.
		return dagger.internal.Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
	}
}
