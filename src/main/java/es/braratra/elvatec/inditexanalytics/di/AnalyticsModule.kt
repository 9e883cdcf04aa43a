/*
 * Dagger module that supplies the analytics client factory; subclasses replace it by overriding
 * the provider.
 */
package es.braratra.elvatec.inditexanalytics.di

import dagger.Module
import dagger.Provides
import es.braratra.elvatec.inditexanalytics.clients.AnalyticsClientFactory

@Module
open class AnalyticsModule {

  @Provides
  open fun analyticsClientFactoryProvider(): AnalyticsClientFactory {
    return AnalyticsClientFactory()
  }
}
