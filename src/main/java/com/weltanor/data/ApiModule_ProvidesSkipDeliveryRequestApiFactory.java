/*
 * Supplies SkipDeliveryRequestApi to Dagger's graph by passing a Retrofit.Builder and an
 * OkHttpClient, fetched from their providers on each get(), to
 * ApiModule.providesSkipDeliveryRequestApi. The result is null-checked and not cached, so each
 * get() builds through the module again.
 */
package com.weltanor.data;

import com.weltanor.data.api.SkipDeliveryRequestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hand-written in the form of the committed factories (Dagger's processor is not run over ApiModule). */
public final class ApiModule_ProvidesSkipDeliveryRequestApiFactory implements Factory<SkipDeliveryRequestApi> {
  /**
   * The one module instance all builds go through; supplied from outside, never created here.
   */
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesSkipDeliveryRequestApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SkipDeliveryRequestApi get() {
    // Arguments are evaluated left to right: builder first, then client.
    return providesSkipDeliveryRequestApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesSkipDeliveryRequestApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Only stores the arguments; no provider is called yet.
    return new ApiModule_ProvidesSkipDeliveryRequestApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static SkipDeliveryRequestApi providesSkipDeliveryRequestApi(ApiModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providesSkipDeliveryRequestApi(retrofitBuilder, okHttpClient));
  }
}
