/*
 * Fills the four injectable fields of a ShippingMethodGroupsFragment (adapter, navigation manager,
 * Cronos manager and session data) from the providers passed at construction. injectMembers calls
 * get on each provider and hands the value to the matching static setter. The static setters can
 * also be called on their own to set a single field. Because get runs on every injectMembers call,
 * whether the fragment gets a shared or a new object depends on each provider's binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter;

import javax.inject.Provider;

public final class ShippingMethodGroupsFragment_MembersInjector implements MembersInjector<ShippingMethodGroupsFragment> {
  /**
   * Each provider is read only inside injectMembers, never in the constructor, so objects are
   * obtained at injection time.
   */
  private final Provider<ShippingMethodGroupsAdapter> adapterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CronosIntegrationManager> cronosManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ShippingMethodGroupsFragment_MembersInjector(
      Provider<ShippingMethodGroupsAdapter> adapterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.adapterProvider = adapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.cronosManagerProvider = cronosManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Same as the constructor; it is the factory entry point for obtaining this injector.
   */
  public static MembersInjector<ShippingMethodGroupsFragment> create(
      Provider<ShippingMethodGroupsAdapter> adapterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ShippingMethodGroupsFragment_MembersInjector(adapterProvider, navigationManagerProvider, cronosManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ShippingMethodGroupsFragment instance) {
    // Fields are set in this order; if one provider's get throws, the fields after it stay unset.
    injectAdapter(instance, adapterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectCronosManager(instance, cronosManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * The setters write straight into the fragment's fields, so those fields must be visible from
   * this package.
   */
  public static void injectAdapter(ShippingMethodGroupsFragment instance,
      ShippingMethodGroupsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigationManager(ShippingMethodGroupsFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectCronosManager(ShippingMethodGroupsFragment instance,
      CronosIntegrationManager cronosManager) {
    instance.cronosManager = cronosManager;
  }

  public static void injectSessionData(ShippingMethodGroupsFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
