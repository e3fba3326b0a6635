/*
 * Yields a DeliveryLinesApi by handing the ApiModule a Retrofit.Builder and an OkHttpClient taken
 * from providers each time get() runs. References are stored at construction, and the static
 * providesDeliveryLinesApi performs the module call plus the null guard for callers holding the
 * arguments directly.
 */
package com.weltanor.data;

import com.weltanor.data.api.DeliveryLinesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesDeliveryLinesApiFactory implements Factory<DeliveryLinesApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesDeliveryLinesApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DeliveryLinesApi get() {
    // Provider lookups happen in argument order, builder then client, and are repeated on every
    // call. This factory holds no cached DeliveryLinesApi.
    return providesDeliveryLinesApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesDeliveryLinesApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesDeliveryLinesApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DeliveryLinesApi providesDeliveryLinesApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryLinesApi(retrofitBuilder, okHttpClient));
  }
}
