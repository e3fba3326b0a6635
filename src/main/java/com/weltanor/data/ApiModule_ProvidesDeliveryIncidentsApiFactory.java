/*
 * Builds a DeliveryIncidentsApi from the ApiModule using a Retrofit.Builder and an OkHttpClient
 * that are resolved from their providers only when get() executes. The constructor and create()
 * keep the three references without using them. The static providesDeliveryIncidentsApi makes the
 * module call and enforces a non-null result.
 */
package com.weltanor.data;

import com.weltanor.data.api.DeliveryIncidentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesDeliveryIncidentsApiFactory implements Factory<DeliveryIncidentsApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesDeliveryIncidentsApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DeliveryIncidentsApi get() {
    return providesDeliveryIncidentsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesDeliveryIncidentsApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesDeliveryIncidentsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DeliveryIncidentsApi providesDeliveryIncidentsApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so any
    // failure in the module shows up here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryIncidentsApi(retrofitBuilder, okHttpClient));
  }
}
