/*
 * Provides a DeliveriesApi by calling the ApiModule with a Retrofit.Builder and an OkHttpClient
 * obtained from providers. Lookups are deferred until get(), which forwards to the static
 * providesDeliveriesApi. That method makes the module call and rejects a null result with a
 * NullPointerException. create() only wraps the constructor.
 */
package com.weltanor.data;

import com.weltanor.data.api.DeliveriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesDeliveriesApiFactory implements Factory<DeliveriesApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesDeliveriesApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DeliveriesApi get() {
    // Every call re-reads both providers, builder first, and delegates again. Whether the same
    // DeliveriesApi comes back depends on the module and the providers, not on this class.
    return providesDeliveriesApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesDeliveriesApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesDeliveriesApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DeliveriesApi providesDeliveriesApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveriesApi(retrofitBuilder, okHttpClient));
  }
}
