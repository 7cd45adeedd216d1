/*
 * Provider for ApiService built with ApiServiceModule. get() takes HeaderPreferences from its
 * provider, calls the module, and uses Dagger's checkNotNull to reject a null result with a
 * NullPointerException.
 */
package app.payment.inject;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory  implements Provider<ApiService> {

  private final ApiServiceModule module;

  private final Provider<HeaderPreferences> horizonProvider;

  public ApiServiceFactory(ApiServiceModule module,
      Provider<HeaderPreferences> horizonProvider) {

    this.module = module;
    this.horizonProvider = horizonProvider;
  }

  public static ApiServiceFactory create(ApiServiceModule module,
      Provider<HeaderPreferences> horizonProvider) {

    return new ApiServiceFactory(module, horizonProvider);
  }

  /**
   * Static path that callers holding a module and preferences can use without creating a factory.
   */
  public static ApiService provideApiService(ApiServiceModule instance,
      HeaderPreferences horizon) {

    return Preconditions.checkNotNull(
        instance.provideApiService(horizon), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override 
  public ApiService get() {

    // The preferences are fetched again on every get() call rather than cached in this factory.
    return provideApiService(module, horizonProvider.get());
  }
}
