/*
 * Gives a ListStoreAnalyticsViewModel its analytics and stock managers. Both providers are kept at
 * construction. injectMembers takes one instance from each provider and hands it to the matching
 * static setter. Each setter assigns its package-private field directly and can also be used on
 * its own.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.StockManager;

import javax.inject.Provider;

public final class ListStoreAnalyticsViewModel_MembersInjector implements MembersInjector<ListStoreAnalyticsViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  public ListStoreAnalyticsViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StockManager> stockManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  public static MembersInjector<ListStoreAnalyticsViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<StockManager> stockManagerProvider) {
    return new ListStoreAnalyticsViewModel_MembersInjector(analyticsManagerProvider, stockManagerProvider);
  }

  @Override
  public void injectMembers(ListStoreAnalyticsViewModel instance) {
    // The analytics manager is assigned before the stock manager, and each provider is queried
    // exactly once per call.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
  }

  /**
   * Neither setter checks its argument, so a null manager is stored as given.
   */
  public static void injectAnalyticsManager(ListStoreAnalyticsViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectStockManager(ListStoreAnalyticsViewModel instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }
}
