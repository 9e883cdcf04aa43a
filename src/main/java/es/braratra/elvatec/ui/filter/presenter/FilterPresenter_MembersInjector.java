/*
 * Dagger members injector that fills FilterPresenter's two @Inject fields from providers.
 * injectMembers takes a value from each provider and assigns it directly, which relies on the
 * fields being visible within this package. The static helpers let a single field be set on its
 * own.
 */
package es.braratra.elvatec.ui.filter.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.product.controller.FilterManager;

import javax.inject.Provider;

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FilterPresenter_MembersInjector(
      Provider<FilterManager> filterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FilterPresenter> create(
      Provider<FilterManager> filterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FilterPresenter_MembersInjector(filterManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FilterPresenter instance) {
    // The providers are asked again for every instance, so their scoping decides whether
    // presenters share one FilterManager.
    injectFilterManager(instance, filterManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFilterManager(FilterPresenter instance, FilterManager filterManager) {
    instance.filterManager = filterManager;
  }

  public static void injectAnalyticsManager(FilterPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
