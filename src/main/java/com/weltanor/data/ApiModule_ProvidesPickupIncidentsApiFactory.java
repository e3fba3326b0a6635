/*
 * Builds a PickupIncidentsApi for Dagger by passing the stored ApiModule a Retrofit.Builder and an
 * OkHttpClient fetched from their providers. No instance is kept: every get() runs the module's
 * provides method again, so repeated calls repeat the build.
 */
package com.weltanor.data;

import com.weltanor.data.api.PickupIncidentsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hand-written in the form of the committed factories (Dagger's processor is not run over ApiModule). */
public final class ApiModule_ProvidesPickupIncidentsApiFactory implements Factory<PickupIncidentsApi> {
  private final ApiModule module;

  /**
   * Providers are read only inside get(), so neither the builder nor the client is requested until
   * an API instance is.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesPickupIncidentsApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PickupIncidentsApi get() {
    // Java evaluates the arguments left to right, so the builder is requested before the client.
    return providesPickupIncidentsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesPickupIncidentsApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesPickupIncidentsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static PickupIncidentsApi providesPickupIncidentsApi(ApiModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPickupIncidentsApi(retrofitBuilder, okHttpClient));
  }
}
