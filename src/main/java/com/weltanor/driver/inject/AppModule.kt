/*
 * Supplies app-wide Dagger objects: a coroutine scope tied to the process lifecycle, the Glide
 * image loader, Crashlytics, analytics and the notification creator. Every binding except the
 * scope is a singleton.
 */
package com.weltanor.driver.inject

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weltanor.base.inject.ProcessLifetime
import com.weltanor.base.util.image_loader.GlideImageLoader
import com.weltanor.base.util.image_loader.ImageLoader
import com.weltanor.driver.app_analytics.AppAnalytics
import com.weltanor.driver.app_analytics.SegmentPropertyMapper
import com.weltanor.driver.firebase.NotificationCreator
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class AppModule {

    /**
     * It is not marked singleton, but each call reads the same process lifecycle, so work launched
     * in this scope lasts as long as that lifecycle.
     */
    @ProcessLifetime
    @Provides
    fun provideLongLifetimeScope(): CoroutineScope = ProcessLifecycleOwner.get().lifecycle.coroutineScope

    @Provides
    @Singleton
    fun provideImageLoader(@ApplicationContext context: Context): ImageLoader = GlideImageLoader(context)

    @Provides
    @Singleton
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Singleton scope matters here: the startup initializer stores the context and manager in this
     * instance, and MessagingService must receive the same instance to post notifications.
     */
    @Provides
    @Singleton
    fun provideNotificationCreator(): NotificationCreator = NotificationCreator()

    @Provides
    @Singleton
    fun provideAppAnalytics(@ApplicationContext context: Context, segmentPropertyMapper: SegmentPropertyMapper): AppAnalytics = AppAnalytics(context, segmentPropertyMapper)
}
