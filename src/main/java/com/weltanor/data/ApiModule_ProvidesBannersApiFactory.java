/*
 * Creates a BannersApi from the ApiModule, which receives a Retrofit.Builder and an OkHttpClient
 * resolved from providers at get() time. Constructor and create() merely store references. The
 * static providesBannersApi combines the module call with a non-null check, usable when the
 * arguments are already at hand.
 */
package com.weltanor.data;

import com.weltanor.data.api.BannersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesBannersApiFactory implements Factory<BannersApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesBannersApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BannersApi get() {
    return providesBannersApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesBannersApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesBannersApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static BannersApi providesBannersApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException here rather than letting a null
    // BannersApi travel to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesBannersApi(retrofitBuilder, okHttpClient));
  }
}
