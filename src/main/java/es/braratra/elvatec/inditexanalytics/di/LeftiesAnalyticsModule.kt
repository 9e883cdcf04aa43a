/*
 * Overrides the base module's provider and returns a factory subtype through a covariant return
 * type.
 */
package es.braratra.elvatec.inditexanalytics.di

import es.braratra.elvatec.inditexanalytics.clients.LeftiesAnalyticsClientFactory

class LeftiesAnalyticsModule : AnalyticsModule() {

  override fun analyticsClientFactoryProvider(): LeftiesAnalyticsClientFactory {
    return LeftiesAnalyticsClientFactory()
  }
}
