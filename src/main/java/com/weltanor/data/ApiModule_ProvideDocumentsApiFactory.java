/*
 * Yields DocumentsApi from ApiModule, combining a Retrofit.Builder and an OkHttpClient fetched
 * from providers. create simply calls the constructor, and get() forwards to the static
 * provideDocumentsApi, which callers holding both values can call directly.
 */
package com.weltanor.data;

import com.weltanor.data.api.DocumentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDocumentsApiFactory implements Factory<DocumentsApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDocumentsApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DocumentsApi get() {
    // Nothing is cached: each call fetches the builder and client afresh, in that order, and
    // invokes the module again. A provider that throws stops the call before the module is
    // reached.
    return provideDocumentsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDocumentsApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDocumentsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static DocumentsApi provideDocumentsApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsApi(retrofitBuilder, okHttpClient));
  }
}
