/*
 * Sets the single Cronos integration manager field of a ShippingMethodGroupsAdapter, taking a
 * fresh value from the provider on each injectMembers call.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CronosIntegrationManager;

import javax.inject.Provider;

public final class ShippingMethodGroupsAdapter_MembersInjector implements MembersInjector<ShippingMethodGroupsAdapter> {
  /**
   * Its get() runs once for every adapter injected.
   */
  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  public ShippingMethodGroupsAdapter_MembersInjector(
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
  }

  public static MembersInjector<ShippingMethodGroupsAdapter> create(
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    return new ShippingMethodGroupsAdapter_MembersInjector(cronosIntegrationManagerProvider);
  }

  @Override
  public void injectMembers(ShippingMethodGroupsAdapter instance) {
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
  }

  /**
   * A direct field write, so the adapter field must be visible to this class and must not be
   * private.
   */
  public static void injectCronosIntegrationManager(ShippingMethodGroupsAdapter instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }
}
