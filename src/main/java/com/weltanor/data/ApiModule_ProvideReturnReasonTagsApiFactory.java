/*
 * Creates a ReturnReasonTagsApi by handing the ApiModule a Retrofit.Builder and an OkHttpClient
 * pulled from providers on each get(). Construction and create() only keep references, so
 * dependency lookups happen lazily at get() time. The static provideReturnReasonTagsApi wraps the
 * module call with a non-null check and can be called directly with ready arguments.
 */
package com.weltanor.data;

import com.weltanor.data.api.ReturnReasonTagsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReturnReasonTagsApiFactory implements Factory<ReturnReasonTagsApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideReturnReasonTagsApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ReturnReasonTagsApi get() {
    // Each invocation reads both providers again, builder first and client second, then delegates.
    // The instance returned depends entirely on the module and on how those providers are scoped.
    return provideReturnReasonTagsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideReturnReasonTagsApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideReturnReasonTagsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static ReturnReasonTagsApi provideReturnReasonTagsApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideReturnReasonTagsApi(retrofitBuilder, okHttpClient));
  }
}
