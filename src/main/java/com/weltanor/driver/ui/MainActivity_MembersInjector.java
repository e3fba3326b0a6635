/*
 * Fills MainActivity's appConfigChannel field from a provider. create wraps the provider, and
 * injectMembers pulls a value and assigns it through the static setter, which can also be called
 * directly with a ready channel.
 */
package com.weltanor.driver.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ReceiveChannel<String>> appConfigChannelProvider;

  public MainActivity_MembersInjector(Provider<ReceiveChannel<String>> appConfigChannelProvider) {
    this.appConfigChannelProvider = appConfigChannelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ReceiveChannel<String>> appConfigChannelProvider) {
    return new MainActivity_MembersInjector(appConfigChannelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one channel
    // depends on how that provider is scoped.
    injectAppConfigChannel(instance, appConfigChannelProvider.get());
  }

  public static void injectAppConfigChannel(MainActivity instance,
      ReceiveChannel<String> appConfigChannel) {
    instance.appConfigChannel = appConfigChannel;
  }
}
