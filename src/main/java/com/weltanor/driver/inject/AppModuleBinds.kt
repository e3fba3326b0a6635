/*
 * Adds four startup tasks to the AppInitializer set that AppInitializers runs: logging, the
 * notification channel, remote config and Segment. Each @Binds maps a concrete class to the
 * interface without a factory body, so a new task needs another @IntoSet binding here.
 */
package com.weltanor.driver.inject

import com.weltanor.base.app_intializer.AppInitializer
import com.weltanor.data.firebase.FirebaseRemoteConfigInitializer
import com.weltanor.driver.app_analytics.SegmentInitializer
import com.weltanor.driver.app_initializer.NotificationCreatorInitializer
import com.weltanor.driver.app_initializer.TimberInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class AppModuleBinds {

    @Binds
    @IntoSet
    abstract fun provideTimberInitializer(bind: TimberInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideNotificationChannelInitializer(bind: NotificationCreatorInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideFirebaseRemoteConfigInitializer(bind: FirebaseRemoteConfigInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideSegmentInitializer(bind: SegmentInitializer): AppInitializer
}
