/*
 * Supplies the HeadersInterceptor from ApiModule.provideHeadersInterceptor, which needs no inputs.
 * Each get() calls the module again rather than caching, and checkNotNullFromProvides turns a null
 * result into a NullPointerException.
 */
package com.weltanor.data;

import com.weltanor.data.interceptors.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHeadersInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(module);
  }

  public static ApiModule_ProvideHeadersInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideHeadersInterceptorFactory(module);
  }

  /**
   * Static entry point, usable without a factory instance.
   */
  public static HeadersInterceptor provideHeadersInterceptor(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor());
  }
}
