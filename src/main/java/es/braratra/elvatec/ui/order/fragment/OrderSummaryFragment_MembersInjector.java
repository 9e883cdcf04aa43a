/*
 * Dagger members injector that fills the order summary fragment's five manager and session fields.
 * create stores one provider per dependency. injectMembers then asks each provider for an instance
 * and passes it to the matching static setter, in the order spots, cart, session, format,
 * navigation. Each static setter writes straight into a fragment field and can also be called
 * alone without building the injector.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  private final Provider<MSpotsManager> spotsManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Providers are only stored here, so no dependency is built until injectMembers runs.
   */
  public OrderSummaryFragment_MembersInjector(Provider<MSpotsManager> spotsManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.spotsManagerProvider = spotsManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<OrderSummaryFragment> create(
      Provider<MSpotsManager> spotsManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<FormatManager> formatManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new OrderSummaryFragment_MembersInjector(spotsManagerProvider, cartManagerProvider, sessionDataProvider, formatManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    // Each line calls get() on its provider when the fragment is injected, so whether two
    // fragments share a CartManager or SessionData depends on how those bindings are scoped in the
    // component, not on this class.
    injectSpotsManager(instance, spotsManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigning the field directly requires the fragment's field to be non-private and visible from
   * this package.
   */
  public static void injectSpotsManager(OrderSummaryFragment instance, MSpotsManager spotsManager) {
    instance.spotsManager = spotsManager;
  }

  public static void injectCartManager(OrderSummaryFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(OrderSummaryFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(OrderSummaryFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectNavigationManager(OrderSummaryFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
