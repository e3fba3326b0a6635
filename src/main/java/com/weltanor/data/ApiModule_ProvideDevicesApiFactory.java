/*
 * Produces DevicesApi by handing ApiModule a Retrofit.Builder and an OkHttpClient. The module
 * combines them, and no instance is cached here. create and the constructor are equivalent entry
 * points.
 */
package com.weltanor.data;

import com.weltanor.data.api.DevicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDevicesApiFactory implements Factory<DevicesApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDevicesApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DevicesApi get() {
    // Both providers are resolved on every call, retrofit builder first, so a provider that is not
    // scoped yields a fresh builder or client each time.
    return provideDevicesApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDevicesApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDevicesApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DevicesApi provideDevicesApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if provideDevicesApi returns null, so
    // consumers never receive a null DevicesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesApi(retrofitBuilder, okHttpClient));
  }
}
