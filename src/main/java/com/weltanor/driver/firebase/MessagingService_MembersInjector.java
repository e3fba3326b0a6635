/*
 * Fills the notificationCreator and appAnalytics fields of a MessagingService that already exists,
 * instead of passing them through a constructor. injectMembers takes one value from each Provider
 * and hands it to the matching static setter, which writes the field directly. The static setters
 * can also be called on their own with values obtained elsewhere.
 */
package com.weltanor.driver.firebase;

import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<NotificationCreator> notificationCreatorProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  public MessagingService_MembersInjector(
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.notificationCreatorProvider = notificationCreatorProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<NotificationCreator> notificationCreatorProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new MessagingService_MembersInjector(notificationCreatorProvider, appAnalyticsProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The notification creator is assigned before analytics, and each call asks the providers
    // again, so whether instances are shared depends on how those providers were built.
    injectNotificationCreator(instance, notificationCreatorProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
  }

  public static void injectNotificationCreator(MessagingService instance,
      NotificationCreator notificationCreator) {
    // The field is written directly, so MessagingService must keep it non-private and visible from
    // this package.
    instance.notificationCreator = notificationCreator;
  }

  public static void injectAppAnalytics(MessagingService instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }
}
