/*
 * Dagger module for NotificationManager; with no scope annotation here, Dagger calls the method
 * for each injection request.
 */
package es.braratra.elvatec.util.notification

import dagger.Module
import dagger.Provides

import es.braratra.elvatec.manager.NotificationManager

@Module
class NotificationModule {
    @Provides
    fun providesNotificationManager(): NotificationManager {
        return NotificationManager()
    }
}
