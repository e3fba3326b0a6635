/*
 * Wires PopupNotificationApi into Dagger's graph: get() pulls a Retrofit.Builder and an
 * OkHttpClient from their providers and lets the stored ApiModule build the API, which is
 * null-checked before it is returned. Nothing is cached between calls.
 */
package com.weltanor.data;

import com.weltanor.data.api.PopupNotificationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hand-written in the form of the committed factories (Dagger's processor is not run over ApiModule). */
public final class ApiModule_ProvidesPopupNotificationApiFactory implements Factory<PopupNotificationApi> {
  /**
   * Final and supplied from outside, so every get() goes through this one module instance.
   */
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesPopupNotificationApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PopupNotificationApi get() {
    return providesPopupNotificationApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Just stores the arguments; no provider is touched until get().
   */
  public static ApiModule_ProvidesPopupNotificationApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesPopupNotificationApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static PopupNotificationApi providesPopupNotificationApi(ApiModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPopupNotificationApi(retrofitBuilder, okHttpClient));
  }
}
