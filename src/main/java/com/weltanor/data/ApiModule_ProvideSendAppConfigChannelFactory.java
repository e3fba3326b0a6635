/*
 * Exposes the sending side of a String channel. get() obtains a Channel<String> from its provider
 * and has the ApiModule return it as a SendChannel. The module's result is checked for null before
 * it is handed out.
 */
package com.weltanor.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public final class ApiModule_ProvideSendAppConfigChannelFactory implements Factory<SendChannel<String>> {
  private final ApiModule module;

  private final Provider<Channel<String>> appConfigChannelProvider;

  public ApiModule_ProvideSendAppConfigChannelFactory(ApiModule module,
      Provider<Channel<String>> appConfigChannelProvider) {
    this.module = module;
    this.appConfigChannelProvider = appConfigChannelProvider;
  }

  @Override
  public SendChannel<String> get() {
    // A value sent here is received only by a ReceiveChannel derived from the same Channel
    // instance. Whether the two factories share that instance depends on their providers.
    return provideSendAppConfigChannel(module, appConfigChannelProvider.get());
  }

  public static ApiModule_ProvideSendAppConfigChannelFactory create(ApiModule module,
      Provider<Channel<String>> appConfigChannelProvider) {
    return new ApiModule_ProvideSendAppConfigChannelFactory(module, appConfigChannelProvider);
  }

  public static SendChannel<String> provideSendAppConfigChannel(ApiModule instance,
      Channel<String> appConfigChannel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSendAppConfigChannel(appConfigChannel));
  }
}
