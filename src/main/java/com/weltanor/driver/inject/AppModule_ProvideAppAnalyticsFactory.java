/*
 * Dagger factory that produces AppAnalytics by calling AppModule.provideAppAnalytics with a
 * Context and a SegmentPropertyMapper. get resolves both dependencies from their providers on
 * every call and passes them to the static provideAppAnalytics, which can also be called directly
 * with ready values. The result goes through checkNotNullFromProvides, so a null from the module
 * method becomes an error instead of reaching injection sites.
 */
package com.weltanor.driver.inject;

import android.content.Context;

import com.weltanor.driver.app_analytics.AppAnalytics;
import com.weltanor.driver.app_analytics.SegmentPropertyMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SegmentPropertyMapper> segmentPropertyMapperProvider;

  public AppModule_ProvideAppAnalyticsFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SegmentPropertyMapper> segmentPropertyMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.segmentPropertyMapperProvider = segmentPropertyMapperProvider;
  }

  @Override
  public AppAnalytics get() {
    // The Context is fetched before the mapper. This class keeps no result, so any reuse of one
    // AppAnalytics must come from outside it.
    return provideAppAnalytics(module, contextProvider.get(), segmentPropertyMapperProvider.get());
  }

  public static AppModule_ProvideAppAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SegmentPropertyMapper> segmentPropertyMapperProvider) {
    return new AppModule_ProvideAppAnalyticsFactory(module, contextProvider, segmentPropertyMapperProvider);
  }

  public static AppAnalytics provideAppAnalytics(AppModule module, Context context,
      SegmentPropertyMapper segmentPropertyMapper) {
    // A null returned by the module method makes checkNotNullFromProvides throw rather than hand
    // back null.
    return Preconditions.checkNotNullFromProvides(module.provideAppAnalytics(context, segmentPropertyMapper));
  }
}
