/*
 * Obtains SharedPreferences from the ApiModule, which builds them from a Context fetched from its
 * provider at get() time. The static provideSharedPrefrences performs the module call and rejects
 * a null result.
 */
package com.weltanor.data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSharedPrefrencesFactory implements Factory<SharedPreferences> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideSharedPrefrencesFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved fresh on each call and nothing is stored here, so caching, if any,
    // comes from the module or from how this factory is scoped.
    return provideSharedPrefrences(module, contextProvider.get());
  }

  public static ApiModule_ProvideSharedPrefrencesFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideSharedPrefrencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPrefrences(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefrences(context));
  }
}
