/*
 * Supplies ServiceAreaApi instances for dependency injection. get pulls a HeaderPreferences from
 * the held provider and passes it, with the module, to provideApiService. That method delegates to
 * NetworkModule.provideApiService and rejects a null result.
 */
package app.api.servicearea;

import app.prefs.HeaderPreferences;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider
{
    private final NetworkModule module;
    private final Provider<HeaderPreferences> clientProvider;

    public ApiServiceFactory( NetworkModule module, Provider<HeaderPreferences> clientProvider )
    {
        this.module = module;
        this.clientProvider = clientProvider;
    }


    @Override
    public ServiceAreaApi get()
    {
        return provideApiService(module, clientProvider.get());
    }


    public static ApiServiceFactory create( NetworkModule module, Provider<HeaderPreferences> clientProvider )
    {
        return new ApiServiceFactory(module, clientProvider);
    }


    public static ServiceAreaApi provideApiService( NetworkModule instance, HeaderPreferences client )
    {
        // checkNotNull throws with this message when the module returns null, so get never hands
        // back null.
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
