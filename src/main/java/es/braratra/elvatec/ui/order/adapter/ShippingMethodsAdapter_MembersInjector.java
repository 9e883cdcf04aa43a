/*
 * Fills three fields of a ShippingMethodsAdapter: the cart manager, the spots manager and the
 * Cronos integration manager. injectMembers asks each provider for one value, in that order, and
 * passes it to a static setter that assigns the field directly. The static setters can also be
 * used alone to set one field, which leaves the other two fields unchanged.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ShippingMethodsAdapter_MembersInjector implements MembersInjector<ShippingMethodsAdapter> {
  /**
   * Providers are kept for the injector's lifetime and queried on every injectMembers call, not
   * just once.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<MSpotsManager> mMSpotsManagerProvider;

  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  public ShippingMethodsAdapter_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<MSpotsManager> mMSpotsManagerProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mMSpotsManagerProvider = mMSpotsManagerProvider;
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
  }

  public static MembersInjector<ShippingMethodsAdapter> create(
      Provider<CartManager> mCartManagerProvider, Provider<MSpotsManager> mMSpotsManagerProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    return new ShippingMethodsAdapter_MembersInjector(mCartManagerProvider, mMSpotsManagerProvider, cronosIntegrationManagerProvider);
  }

  @Override
  public void injectMembers(ShippingMethodsAdapter instance) {
    // Fields are filled one after another, so if a provider throws, the fields set before it stay
    // set and the ones after it stay untouched.
    injectMCartManager(instance, mCartManagerProvider.get());
    injectMMSpotsManager(instance, mMSpotsManagerProvider.get());
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
  }

  public static void injectMCartManager(ShippingMethodsAdapter instance, CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }

  public static void injectMMSpotsManager(ShippingMethodsAdapter instance,
      MSpotsManager mMSpotsManager) {
    instance.mMSpotsManager = mMSpotsManager;
  }

  /**
   * The same field name and setter shape as in the group adapter injector, but this setter writes
   * into ShippingMethodsAdapter.
   */
  public static void injectCronosIntegrationManager(ShippingMethodsAdapter instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }
}
