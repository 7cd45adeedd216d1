/*
 * A Dagger module that builds the service-area API from a Retrofit instance, using the configured
 * base URL and a client built from the header preferences.
 */
package app.api.servicearea;

import app.prefs.HeaderPreferences;
import app.config.ApiConfig;

@dagger.Module
public class NetworkModule extends app.base.NetworkModule
{
    /*
        서비스 가능지역 전용 API 서비스 제공
     */
    @dagger.Provides
    public ServiceAreaApi provideApiService( HeaderPreferences preferences)
    {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(preferences)).create(ServiceAreaApi.class);
    }
}
