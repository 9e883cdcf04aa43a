/*
 * Fills the cart manager and analytics manager fields of a SummaryProductsPresenter for Dagger.
 * Each injectMembers call asks both stored providers for a value, cart manager first, and passes
 * each value to a static setter that assigns the presenter's field directly. Those fields must
 * therefore stay non-private and in this package.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class SummaryProductsPresenter_MembersInjector implements MembersInjector<SummaryProductsPresenter> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SummaryProductsPresenter_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SummaryProductsPresenter> create(
      Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SummaryProductsPresenter_MembersInjector(cartManagerProvider, analyticsManagerProvider);
  }

  /**
   * A null instance throws NullPointerException inside injectCartManager, but only after
   * cartManagerProvider.get() has already run, because arguments are evaluated before the call.
   */
  @Override
  public void injectMembers(SummaryProductsPresenter instance) {
    injectCartManager(instance, cartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCartManager(SummaryProductsPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectAnalyticsManager(SummaryProductsPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
