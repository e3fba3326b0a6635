/*
 * Exposes the receiving side of a String channel. get() fetches a Channel<String> from its
 * provider and passes it to the ApiModule, which returns it typed as a ReceiveChannel. Nothing is
 * cached, so each call repeats the lookup and the module call.
 */
package com.weltanor.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ApiModule_ProvideReceiveAppConfigChannelFactory implements Factory<ReceiveChannel<String>> {
  private final ApiModule module;

  private final Provider<Channel<String>> appConfigChannelProvider;

  public ApiModule_ProvideReceiveAppConfigChannelFactory(ApiModule module,
      Provider<Channel<String>> appConfigChannelProvider) {
    this.module = module;
    this.appConfigChannelProvider = appConfigChannelProvider;
  }

  @Override
  public ReceiveChannel<String> get() {
    // Messages reach this receiver only if the send-side factory is given the same Channel
    // instance. The provider decides that sharing, not this class.
    return provideReceiveAppConfigChannel(module, appConfigChannelProvider.get());
  }

  public static ApiModule_ProvideReceiveAppConfigChannelFactory create(ApiModule module,
      Provider<Channel<String>> appConfigChannelProvider) {
    return new ApiModule_ProvideReceiveAppConfigChannelFactory(module, appConfigChannelProvider);
  }

  public static ReceiveChannel<String> provideReceiveAppConfigChannel(ApiModule instance,
      Channel<String> appConfigChannel) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiveAppConfigChannel(appConfigChannel));
  }
}
