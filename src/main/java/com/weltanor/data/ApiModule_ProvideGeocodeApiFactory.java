/*
 * Produces GeocodingApi from a Retrofit.Builder, an OkHttpClient.Builder and an
 * HttpLoggingInterceptor. Unlike the Devices, Distance, Documents and Feedback factories, it
 * receives a client builder and an interceptor rather than a finished OkHttpClient, so any client
 * it uses is put together inside ApiModule.provideGeocodeApi. Each get() resolves the three
 * providers in argument order and delegates.
 */
package com.weltanor.data;

import com.weltanor.data.api.GeocodingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGeocodeApiFactory implements Factory<GeocodingApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Because a builder is passed instead of a client, the module can apply its own settings before
   * building; the provider's scoping decides whether that builder is shared.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideGeocodeApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public GeocodingApi get() {
    return provideGeocodeApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideGeocodeApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideGeocodeApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, httpLoggingInterceptorProvider);
  }

  public static GeocodingApi provideGeocodeApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null GeocodingApi from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeApi(retrofitBuilder, okHttpClientBuilder, httpLoggingInterceptor));
  }
}
