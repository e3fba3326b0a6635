/*
 * Builds an ImageSigningsApi from the ApiModule, using a Retrofit.Builder and an OkHttpClient
 * taken from their providers each time get() runs. The constructor and create() only store the
 * three references, so no provider is touched before get(). The static provideImageSigningsApi
 * makes the module call and the non-null check for callers that already hold both arguments.
 */
package com.weltanor.data;

import com.weltanor.data.api.ImageSigningsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideImageSigningsApiFactory implements Factory<ImageSigningsApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideImageSigningsApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageSigningsApi get() {
    // Java evaluates the arguments left to right, so the builder provider is read before the
    // client provider. Nothing is cached, so every call yields whatever the module returns for
    // that pair.
    return provideImageSigningsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideImageSigningsApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideImageSigningsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static ImageSigningsApi provideImageSigningsApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageSigningsApi(retrofitBuilder, okHttpClient));
  }
}
