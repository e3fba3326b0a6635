/*
 * Produces a RadiusRestrictionApi by handing a Retrofit.Builder and an OkHttpClient, each fetched
 * from its provider, to the ApiModule. get() chains provider lookups into the static
 * provideRadiusRestrictionApi, and that method guards the module's result against null. create()
 * is a plain alternative to the constructor and does no work of its own.
 */
package com.weltanor.data;

import com.weltanor.data.api.RadiusRestrictionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRadiusRestrictionApiFactory implements Factory<RadiusRestrictionApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRadiusRestrictionApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RadiusRestrictionApi get() {
    return provideRadiusRestrictionApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRadiusRestrictionApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRadiusRestrictionApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static RadiusRestrictionApi provideRadiusRestrictionApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null RadiusRestrictionApi and a failure shows up at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRadiusRestrictionApi(retrofitBuilder, okHttpClient));
  }
}
