/*
 * Gives Dagger a Retrofit.Builder by passing a Gson from its provider to
 * ApiModule.providesRetrofitBuilder. Each get() asks the provider for a Gson and calls the module
 * again; nothing is cached here.
 */
package com.weltanor.data;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Hand-written in the form of the committed factories (Dagger's processor is not run over ApiModule). */
public final class ApiModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvidesRetrofitBuilderFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The Gson is fetched per call, not when the factory is built.
    return providesRetrofitBuilder(module, gsonProvider.get());
  }

  public static ApiModule_ProvidesRetrofitBuilderFactory create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvidesRetrofitBuilderFactory(module, gsonProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder(ApiModule instance, Gson gson) {
    // A null builder from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder(gson));
  }
}
