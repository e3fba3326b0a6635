/*
 * Supplies the OkHttpClient.Builder produced by ApiModule.provideGeneralOkHttpClientBuilder.
 * Nothing is cached here, so every get() calls the module again. OkHttpClient.Builder is mutable,
 * so whether consumers share one builder depends on what the module returns.
 */
package com.weltanor.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideGeneralOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideGeneralOkHttpClientBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideGeneralOkHttpClientBuilder(module);
  }

  public static ApiModule_ProvideGeneralOkHttpClientBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideGeneralOkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideGeneralOkHttpClientBuilder(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralOkHttpClientBuilder());
  }
}
