/*
 * Creates DistanceApi by passing ApiModule a Retrofit.Builder and an OkHttpClient taken from
 * providers. The class holds only the module and the two providers, so each get() call resolves
 * both again and asks the module for a new result.
 */
package com.weltanor.data;

import com.weltanor.data.api.DistanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDistanceApiFactory implements Factory<DistanceApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDistanceApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DistanceApi get() {
    // Providers are resolved left to right, builder before client, before the module method runs.
    return provideDistanceApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDistanceApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDistanceApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DistanceApi provideDistanceApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null result from provideDistanceApi is turned into a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceApi(retrofitBuilder, okHttpClient));
  }
}
