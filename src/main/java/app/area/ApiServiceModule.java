package app.area;

import app.base.NetworkModule;

import app.config.ApiConfig;

import app.prefs.HeaderPreferences;

// NetworkModule을 상속받아 지도 영역 확인 API를 생성하는 모듈.
public class ApiServiceModule extends NetworkModule {
    /**
     * The Retrofit client uses ApiConfig.BASE_URL and a client built from the given header
     * preferences.
     */
    public MapAreaApi provideApiService(HeaderPreferences headerPreferences) {
        return provideRetrofit(ApiConfig.BASE_URL, provideClient(headerPreferences))
                .create(MapAreaApi.class);
    }
}
