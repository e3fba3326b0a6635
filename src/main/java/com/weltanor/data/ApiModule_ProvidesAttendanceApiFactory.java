/*
 * Produces an AttendanceApi by passing a Retrofit.Builder and an OkHttpClient to the ApiModule.
 * Both are taken from providers only when get() runs. The static providesAttendanceApi makes the
 * module call and throws a NullPointerException if the module yields null, so the factory never
 * returns null.
 */
package com.weltanor.data;

import com.weltanor.data.api.AttendanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAttendanceApiFactory implements Factory<AttendanceApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesAttendanceApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AttendanceApi get() {
    // Each call performs both provider lookups, builder before client, then asks the module for a
    // fresh result. This class keeps no instance between calls.
    return providesAttendanceApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesAttendanceApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesAttendanceApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static AttendanceApi providesAttendanceApi(ApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesAttendanceApi(retrofitBuilder, okHttpClient));
  }
}
