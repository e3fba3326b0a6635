/*
 * Assembles an OkHttpClient from a builder with headers, app config and logging interceptors, and
 * takes no SecuredInterceptor input. get() pulls the four dependencies from their providers in
 * parameter order and delegates to provideGadaUnSecuredOkHttpClient on ApiModule. The factory
 * stores only providers, so each get() produces whatever the module returns for that fresh set of
 * inputs.
 */
package com.weltanor.data;

import com.weltanor.data.interceptors.AppConfigInterceptor;
import com.weltanor.data.interceptors.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideGadaUnSecuredOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * Shares the AppConfigInterceptor type with the secured client factory; whether both receive the
   * same instance depends on how its provider is scoped.
   */
  private final Provider<AppConfigInterceptor> appConfigInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideGadaUnSecuredOkHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AppConfigInterceptor> appConfigInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.appConfigInterceptorProvider = appConfigInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Any provider that throws stops the build before the module is called.
    return provideGadaUnSecuredOkHttpClient(module, okHttpClientBuilderProvider.get(), headersInterceptorProvider.get(), appConfigInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideGadaUnSecuredOkHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AppConfigInterceptor> appConfigInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideGadaUnSecuredOkHttpClientFactory(module, okHttpClientBuilderProvider, headersInterceptorProvider, appConfigInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Callers holding all four values can use this directly; the module still decides how they are
   * combined into a client.
   */
  public static OkHttpClient provideGadaUnSecuredOkHttpClient(ApiModule instance,
      OkHttpClient.Builder okHttpClientBuilder, HeadersInterceptor headersInterceptor,
      AppConfigInterceptor appConfigInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides rejects a null return with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGadaUnSecuredOkHttpClient(okHttpClientBuilder, headersInterceptor, appConfigInterceptor, httpLoggingInterceptor));
  }
}
