/*
 * A Dagger members injector for DeliveryPointListFragment. It holds one provider per injected
 * field, and injectMembers asks each provider for a value and assigns it straight to the
 * fragment's field. Because the static inject methods write the fields directly, those fields must
 * stay non-private and in this package.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class DeliveryPointListFragment_MembersInjector
    implements
        MembersInjector<DeliveryPointListFragment> {
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CronosIntegrationManager> cronosManagerProvider;

  /**
   * The providers are stored but not called, so values are fetched only when injectMembers runs.
   */
  public DeliveryPointListFragment_MembersInjector(
      Provider<SessionData> mSessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider) {
    this.mSessionDataProvider = mSessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.cronosManagerProvider = cronosManagerProvider;
  }

  public static MembersInjector<DeliveryPointListFragment> create(
      Provider<SessionData> mSessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider) {
    return new DeliveryPointListFragment_MembersInjector(
        mSessionDataProvider, navigationManagerProvider, cronosManagerProvider);
  }

  /**
   * Each call fetches a value from every provider, in the order session data, navigation, Cronos;
   * whether that value is a new object depends on the provider.
   */
  @Override
  public void injectMembers(DeliveryPointListFragment instance) {
    injectMSessionData(instance, mSessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectCronosManager(instance, cronosManagerProvider.get());
  }

  public static void injectMSessionData(
      DeliveryPointListFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectNavigationManager(
      DeliveryPointListFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectCronosManager(
      DeliveryPointListFragment instance, CronosIntegrationManager cronosManager) {
    instance.cronosManager = cronosManager;
  }
}
