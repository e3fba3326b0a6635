/*
 * Builds the AppConfigInterceptor from ApiModule, feeding it a CoroutineScope and a
 * SendChannel<String>. get() resolves both providers on every call, in argument order, then
 * delegates to the static method, which also lets callers pass ready-made values.
 */
package com.weltanor.data;

import com.weltanor.data.interceptors.AppConfigInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ApiModule_ProvideAppConfigInterceptorFactory implements Factory<AppConfigInterceptor> {
  private final ApiModule module;

  private final Provider<CoroutineScope> processScopeProvider;

  /**
   * Since kotlinx Channel extends SendChannel, a Channel<String> such as the one
   * ApiModule.provideAppConfigChannel returns can satisfy this dependency.
   */
  private final Provider<SendChannel<String>> appConfigsChannelProvider;

  public ApiModule_ProvideAppConfigInterceptorFactory(ApiModule module,
      Provider<CoroutineScope> processScopeProvider,
      Provider<SendChannel<String>> appConfigsChannelProvider) {
    this.module = module;
    this.processScopeProvider = processScopeProvider;
    this.appConfigsChannelProvider = appConfigsChannelProvider;
  }

  @Override
  public AppConfigInterceptor get() {
    return provideAppConfigInterceptor(module, processScopeProvider.get(), appConfigsChannelProvider.get());
  }

  public static ApiModule_ProvideAppConfigInterceptorFactory create(ApiModule module,
      Provider<CoroutineScope> processScopeProvider,
      Provider<SendChannel<String>> appConfigsChannelProvider) {
    return new ApiModule_ProvideAppConfigInterceptorFactory(module, processScopeProvider, appConfigsChannelProvider);
  }

  public static AppConfigInterceptor provideAppConfigInterceptor(ApiModule instance,
      CoroutineScope processScope, SendChannel<String> appConfigsChannel) {
    // A null interceptor from the module is turned into a NullPointerException here rather than
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigInterceptor(processScope, appConfigsChannel));
  }
}
