/*
 * Dagger factory that builds an ImageLoader from a Context through AppModule.provideImageLoader.
 * get resolves the Context from its provider on each call, and the static method lets callers with
 * a Context already in hand skip the provider.
 */
package com.weltanor.driver.inject;

import android.content.Context;

import com.weltanor.base.util.image_loader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideImageLoaderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // The provider is read on every call, so the Context used is whatever the provider returns at
    // that moment.
    return provideImageLoader(module, contextProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader provideImageLoader(AppModule module, Context context) {
    // A null ImageLoader from the module is turned into an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideImageLoader(context));
  }
}
