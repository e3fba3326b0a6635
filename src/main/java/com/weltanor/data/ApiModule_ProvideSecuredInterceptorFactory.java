/*
 * Yields a SecuredInterceptor built by the ApiModule from a SharedPreferences instance. The
 * preferences are fetched from their provider only when get() runs, and the static
 * provideSecuredInterceptor applies the non-null check to the module's result.
 */
package com.weltanor.data;

import android.content.SharedPreferences;

import com.weltanor.data.interceptors.SecuredInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSecuredInterceptorFactory implements Factory<SecuredInterceptor> {
  private final ApiModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiModule_ProvideSecuredInterceptorFactory(ApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SecuredInterceptor get() {
    // The preferences provider is consulted again on every call. Because no interceptor is cached
    // here, repeated get() calls produce whatever the module builds each time.
    return provideSecuredInterceptor(module, sharedPreferencesProvider.get());
  }

  public static ApiModule_ProvideSecuredInterceptorFactory create(ApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiModule_ProvideSecuredInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static SecuredInterceptor provideSecuredInterceptor(ApiModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredInterceptor(sharedPreferences));
  }
}
