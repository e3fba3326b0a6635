/*
 * Fills DriverApp's initializers field: create wraps a provider, and injectMembers resolves it
 * once per call and passes the result to injectInitializers.
 */
package com.weltanor.driver;

import com.weltanor.driver.app_initializer.AppInitializers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverApp_MembersInjector implements MembersInjector<DriverApp> {
  private final Provider<AppInitializers> initializersProvider;

  public DriverApp_MembersInjector(Provider<AppInitializers> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  public static MembersInjector<DriverApp> create(
      Provider<AppInitializers> initializersProvider) {
    return new DriverApp_MembersInjector(initializersProvider);
  }

  @Override
  public void injectMembers(DriverApp instance) {
    // Each call invokes get() again, so whether repeated injections share one AppInitializers
    // depends on how that binding is scoped.
    injectInitializers(instance, initializersProvider.get());
  }

  public static void injectInitializers(DriverApp instance, AppInitializers initializers) {
    // This is a direct field write, so initializers must not be private in DriverApp.
    instance.initializers = initializers;
  }
}
