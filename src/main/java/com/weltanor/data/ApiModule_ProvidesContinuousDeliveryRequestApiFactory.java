/*
 * Supplies a ContinuousDeliveryRequestApi by giving the ApiModule a Retrofit.Builder and an
 * OkHttpClient, each looked up from its provider when get() is called. Storing references is all
 * the constructor and create() do. The static providesContinuousDeliveryRequestApi holds the
 * module call and the null guard so it can also be used without a factory instance.
 */
package com.weltanor.data;

import com.weltanor.data.api.ContinuousDeliveryRequestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesContinuousDeliveryRequestApiFactory implements Factory<ContinuousDeliveryRequestApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesContinuousDeliveryRequestApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ContinuousDeliveryRequestApi get() {
    // The two providers are queried in order, builder then client, on every call. The resulting
    // API is whatever the module returns for that pair, since nothing is cached here.
    return providesContinuousDeliveryRequestApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesContinuousDeliveryRequestApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesContinuousDeliveryRequestApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static ContinuousDeliveryRequestApi providesContinuousDeliveryRequestApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesContinuousDeliveryRequestApi(retrofitBuilder, okHttpClient));
  }
}
