/*
 * Supplies an AnalyticsClientFactory to Dagger from an AnalyticsModule. create only builds this
 * factory. get routes through the static analyticsClientFactoryProvider, which calls the module's
 * provider method on each get with no caching here. It throws NullPointerException with the given
 * message if that method returns null.
 */
package es.braratra.elvatec.inditexanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.inditexanalytics.clients.AnalyticsClientFactory;

public final class AnalyticsModule_AnalyticsClientFactoryProviderFactory implements Factory<AnalyticsClientFactory> {
  private final AnalyticsModule module;

  public AnalyticsModule_AnalyticsClientFactoryProviderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsClientFactory get() {
    return analyticsClientFactoryProvider(module);
  }

  public static AnalyticsModule_AnalyticsClientFactoryProviderFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_AnalyticsClientFactoryProviderFactory(module);
  }

  public static AnalyticsClientFactory analyticsClientFactoryProvider(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.analyticsClientFactoryProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
