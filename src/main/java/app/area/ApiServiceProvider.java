/*
 * Adapts ApiServiceModule to the javax.inject Provider interface so that a MapAreaApi can be
 * obtained from a module plus a HeaderPreferences provider. Each get() asks the HeaderPreferences
 * provider for a value and then calls the module's provideApiService again, so every call builds
 * through the module. The static provideApiService checks the module's result, so a null return
 * fails with the given message instead of reaching callers.
 */
package app.area;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import javax.inject.Provider;

// HeaderPreferences 의존성을 사용하여 MapAreaApi 인스턴스를 제공하는 팩토리.
public final class ApiServiceProvider implements Provider<MapAreaApi> {
  private final ApiServiceModule module;

  private final Provider<HeaderPreferences> provider;

  public ApiServiceProvider(ApiServiceModule module, Provider<HeaderPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MapAreaApi get() {
    return provideApiService(module, provider.get());
  }

  public static ApiServiceProvider create(ApiServiceModule module,
      Provider<HeaderPreferences> provider) {
    return new ApiServiceProvider(module, provider);
  }

  public static MapAreaApi provideApiService(ApiServiceModule instance,
      HeaderPreferences headerPreferences) {
    return Preconditions.checkNotNull(instance.provideApiService(headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
