/*
 * Builds FeedbackApi through ApiModule from a Retrofit.Builder and an OkHttpClient. get() pulls
 * both from their providers on every call, builder first, and passes them with the module to the
 * static provideFeedbackApi.
 */
package com.weltanor.data;

import com.weltanor.data.api.FeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideFeedbackApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideFeedbackApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideFeedbackApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Static, so callers can supply the builder and client themselves without going through
   * providers; the module is still the receiver.
   */
  public static FeedbackApi provideFeedbackApi(ApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient) {
    // A null from the module fails fast here with NullPointerException rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi(retrofitBuilder, okHttpClient));
  }
}
