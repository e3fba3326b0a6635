/*
 * Produces a PickupLineTagsApi on each get() by calling ApiModule.providesPickupTagsApi with a
 * Retrofit.Builder and an OkHttpClient pulled from their providers at that moment. Nothing is
 * cached, and the result is null-checked before it is returned.
 */
package com.weltanor.data;

import com.weltanor.data.api.PickupLineTagsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hand-written in the form of the committed factories (Dagger's processor is not run over ApiModule). */
public final class ApiModule_ProvidesPickupTagsApiFactory implements Factory<PickupLineTagsApi> {
  private final ApiModule module;

  /**
   * Held as a provider rather than a value, so the builder is fetched per get() call, not when the
   * factory is built.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesPickupTagsApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PickupLineTagsApi get() {
    return providesPickupTagsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesPickupTagsApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesPickupTagsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static PickupLineTagsApi providesPickupTagsApi(ApiModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPickupTagsApi(retrofitBuilder, okHttpClient));
  }
}
