/*
 * Supplies the Channel<String> built by ApiModule.provideAppConfigChannel. This class keeps no
 * instance itself, so each get() calls the module again, and checkNotNullFromProvides rejects a
 * null result with a NullPointerException.
 */
package com.weltanor.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.channels.Channel;

public final class ApiModule_ProvideAppConfigChannelFactory implements Factory<Channel<String>> {
  private final ApiModule module;

  public ApiModule_ProvideAppConfigChannelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Channel<String> get() {
    return provideAppConfigChannel(module);
  }

  public static ApiModule_ProvideAppConfigChannelFactory create(ApiModule module) {
    return new ApiModule_ProvideAppConfigChannelFactory(module);
  }

  public static Channel<String> provideAppConfigChannel(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigChannel());
  }
}
