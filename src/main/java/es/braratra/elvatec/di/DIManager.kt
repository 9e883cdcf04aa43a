/*
 * Keeps one Dagger AppComponent that is built lazily. The first getAppComponent call builds it
 * from the application instance and four new module instances, caches it, and later calls return
 * the cached one. clear drops the cache, so the next call builds a new component with new modules.
 */
package es.braratra.elvatec.di

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.di.components.DaggerAppComponent
import es.braratra.elvatec.di.modules.LeftiesDataModule
import es.braratra.elvatec.di.modules.LeftiesPresenterModule
import es.braratra.elvatec.inditexanalytics.di.LeftiesAnalyticsModule
import es.braratra.elvatec.util.notification.NotificationModule

class DIManager {
    companion object {
        private var daggerComponent: AppComponent? = null

        @JvmStatic
        fun getAppComponent(): AppComponent =
            daggerComponent ?: run {
                DaggerAppComponent.builder()
                    .application(QuaravoApplication.get())
                    .dataModule(LeftiesDataModule())
                    .presenterModule(LeftiesPresenterModule())
                    .analyticsModule(LeftiesAnalyticsModule())
                    .notificationModule(NotificationModule())
                    .build().also {
                        daggerComponent = it
                    }
            }


        @JvmStatic
        fun clear() {
            daggerComponent = null
        }
    }
}
