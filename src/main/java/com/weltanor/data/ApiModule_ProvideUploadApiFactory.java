/*
 * Builds the UploadApi from three inputs: a Retrofit.Builder, an OkHttpClient.Builder, and an
 * HttpLoggingInterceptor. Unlike the other API factories, it receives a client builder rather than
 * a finished OkHttpClient, so the module can configure the client itself before building the API.
 * The constructor and create() store the four references. get() resolves all three providers and
 * forwards them through the static provideUploadApi, which guards against a null result.
 */
package com.weltanor.data;

import com.weltanor.data.api.UploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUploadApiFactory implements Factory<UploadApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideUploadApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public UploadApi get() {
    // Providers are read in argument order: Retrofit builder, then OkHttp builder, then logging
    // interceptor. This order matters only if a provider has side effects. No result is cached.
    return provideUploadApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideUploadApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideUploadApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, httpLoggingInterceptorProvider);
  }

  /**
   * The module receives the builder object itself, so any change the module makes to that
   * OkHttpClient.Builder is visible to other holders of the same instance.
   */
  public static UploadApi provideUploadApi(ApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadApi(retrofitBuilder, okHttpClientBuilder, httpLoggingInterceptor));
  }
}
