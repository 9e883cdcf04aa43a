/*
 * Fills the adapter and session data fields of a ShippingMethodsChangedFragment from the two
 * providers given at construction. injectMembers reads the adapter provider first, then the
 * session provider, on each call, and passes each value to its static setter; either setter can
 * also be called directly.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;

import javax.inject.Provider;

public final class ShippingMethodsChangedFragment_MembersInjector implements MembersInjector<ShippingMethodsChangedFragment> {
  private final Provider<ShippingMethodsAdapter> adapterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ShippingMethodsChangedFragment_MembersInjector(
      Provider<ShippingMethodsAdapter> adapterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.adapterProvider = adapterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<ShippingMethodsChangedFragment> create(
      Provider<ShippingMethodsAdapter> adapterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ShippingMethodsChangedFragment_MembersInjector(adapterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ShippingMethodsChangedFragment instance) {
    // If the adapter provider's get throws, sessionData is never set.
    injectAdapter(instance, adapterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Direct field assignment means the fragment's fields must be visible from this package.
   */
  public static void injectAdapter(ShippingMethodsChangedFragment instance,
      ShippingMethodsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSessionData(ShippingMethodsChangedFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
