/*
 * Gives a ListDropPointAnalyticsViewModel its analytics manager. The constructor or create keeps a
 * provider. On each call, injectMembers takes one instance from it and passes it to the static
 * setter, which writes the field directly.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class ListDropPointAnalyticsViewModel_MembersInjector implements MembersInjector<ListDropPointAnalyticsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ListDropPointAnalyticsViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ListDropPointAnalyticsViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ListDropPointAnalyticsViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ListDropPointAnalyticsViewModel instance) {
    // get is called on every injection, so whether several view models share one manager depends
    // on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Can be called alone with a ready-made manager; the value, null included, is stored as is.
   */
  public static void injectAnalyticsManager(ListDropPointAnalyticsViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
