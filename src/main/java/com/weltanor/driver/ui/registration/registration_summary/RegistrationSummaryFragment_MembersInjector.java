/*
 * Fills RegistrationSummaryFragment's imageLoader field from a provider. injectMembers fetches an
 * ImageLoader and passes it to the static injectImageLoader, which writes the field directly, so
 * that field must be visible from this package.
 */
package com.weltanor.driver.ui.registration.registration_summary;

import com.weltanor.base.util.image_loader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSummaryFragment_MembersInjector implements MembersInjector<RegistrationSummaryFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public RegistrationSummaryFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RegistrationSummaryFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new RegistrationSummaryFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RegistrationSummaryFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(RegistrationSummaryFragment instance,
      ImageLoader imageLoader) {
    // Overwrites any earlier value; each call to injectMembers fetches a new value from the
    // provider.
    instance.imageLoader = imageLoader;
  }
}
