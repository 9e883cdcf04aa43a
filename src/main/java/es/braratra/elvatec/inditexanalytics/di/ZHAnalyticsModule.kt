/*
 * Overrides the inherited provider so this module hands out its own factory subtype.
 */
package es.braratra.elvatec.inditexanalytics.di

import es.braratra.elvatec.inditexanalytics.clients.ZHAnalyticsClientFactory

class ZHAnalyticsModule : AnalyticsModule() {

  override fun analyticsClientFactoryProvider(): ZHAnalyticsClientFactory {
    return ZHAnalyticsClientFactory()
  }
}
