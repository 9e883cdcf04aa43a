/*
 * Gives a MapDetailAnalyticsViewModel its analytics manager. The provider is kept at construction.
 * Each injectMembers call takes a fresh value from it and assigns it through the static setter,
 * which callers may also use directly.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class MapDetailAnalyticsViewModel_MembersInjector implements MembersInjector<MapDetailAnalyticsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MapDetailAnalyticsViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MapDetailAnalyticsViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MapDetailAnalyticsViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MapDetailAnalyticsViewModel instance) {
    // Sharing of the manager between view models follows the provider's scoping, since get runs on
    // every injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(MapDetailAnalyticsViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
