/*
 * Builds a RegistrationApi for Dagger each time get() is called: the Retrofit.Builder and
 * OkHttpClient come from their providers at that moment, the stored ApiModule does the building,
 * and checkNotNullFromProvides ensures a non-null result.
 */
package com.weltanor.data;

import com.weltanor.data.api.RegistrationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Hand-written in the form of the committed factories (Dagger's processor is not run over ApiModule). */
public final class ApiModule_ProvidesRegistrationApiFactory implements Factory<RegistrationApi> {
  private final ApiModule module;

  /**
   * Read only inside get(), so a builder is requested once per built API rather than when the
   * factory is created.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesRegistrationApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RegistrationApi get() {
    return providesRegistrationApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Stores the arguments as given; nothing is resolved or checked here.
   */
  public static ApiModule_ProvidesRegistrationApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesRegistrationApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static RegistrationApi providesRegistrationApi(ApiModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRegistrationApi(retrofitBuilder, okHttpClient));
  }
}
