/*
 * Fills the presenter, session data and navigation manager fields of a WalletPaymentDataAdapter
 * from three providers, as a Dagger MembersInjector. The instance form reads each provider and
 * passes the value to the matching static setter, which assigns the field directly. The static
 * setters can also be called on their own with values already in hand.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;

import javax.inject.Provider;

public final class WalletPaymentDataAdapter_MembersInjector implements MembersInjector<WalletPaymentDataAdapter> {
  private final Provider<WalletPaymentDataContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public WalletPaymentDataAdapter_MembersInjector(
      Provider<WalletPaymentDataContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<WalletPaymentDataAdapter> create(
      Provider<WalletPaymentDataContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new WalletPaymentDataAdapter_MembersInjector(presenterProvider, sessionDataProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(WalletPaymentDataAdapter instance) {
    // Providers are read in presenter, session data, navigation manager order, with a fresh get()
    // on every call, so each provider's scope decides whether the adapter gets a shared or a new
    // object.
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPresenter(WalletPaymentDataAdapter instance,
      WalletPaymentDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(WalletPaymentDataAdapter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(WalletPaymentDataAdapter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
