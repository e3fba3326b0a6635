/*
 * Assembles an OkHttpClient from a builder plus four interceptors: headers, secured, app config
 * and logging. get() fetches each of the five dependencies from its provider, in the order of the
 * constructor parameters, and passes them with the module to provideGadaSecuredOkHttpClient. The
 * order in which interceptors are added to the builder, and so the order in which they see
 * requests, is decided inside ApiModule, not here. Compared with the unsecured factory, the only
 * extra input is SecuredInterceptor.
 */
package com.weltanor.data;

import com.weltanor.data.interceptors.AppConfigInterceptor;
import com.weltanor.data.interceptors.HeadersInterceptor;
import com.weltanor.data.interceptors.SecuredInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideGadaSecuredOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<SecuredInterceptor> securedInterceptorProvider;

  private final Provider<AppConfigInterceptor> appConfigInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideGadaSecuredOkHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<SecuredInterceptor> securedInterceptorProvider,
      Provider<AppConfigInterceptor> appConfigInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.securedInterceptorProvider = securedInterceptorProvider;
    this.appConfigInterceptorProvider = appConfigInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Provider calls happen here, in argument order, each time get() runs. A provider that throws
    // aborts the build before ApiModule is reached.
    return provideGadaSecuredOkHttpClient(module, okHttpClientBuilderProvider.get(), headersInterceptorProvider.get(), securedInterceptorProvider.get(), appConfigInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideGadaSecuredOkHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<SecuredInterceptor> securedInterceptorProvider,
      Provider<AppConfigInterceptor> appConfigInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideGadaSecuredOkHttpClientFactory(module, okHttpClientBuilderProvider, headersInterceptorProvider, securedInterceptorProvider, appConfigInterceptorProvider, httpLoggingInterceptorProvider);
  }

  /**
   * The static form lets callers that already hold all five values build the client without
   * providers; the module is still needed as the receiver of the call.
   */
  public static OkHttpClient provideGadaSecuredOkHttpClient(ApiModule instance,
      OkHttpClient.Builder okHttpClientBuilder, HeadersInterceptor headersInterceptor,
      SecuredInterceptor securedInterceptor, AppConfigInterceptor appConfigInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null client from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGadaSecuredOkHttpClient(okHttpClientBuilder, headersInterceptor, securedInterceptor, appConfigInterceptor, httpLoggingInterceptor));
  }
}
