/*
 * Sets WalletPinFragment's injected fields from three Dagger providers. The tabs presenter goes
 * through the base fragment's injector, and the PIN presenter and SessionData go through the
 * static helpers. Every injectMembers call asks each provider for a value, so each provider's
 * scoping decides whether instances are shared.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;

import javax.inject.Provider;

public final class WalletPinFragment_MembersInjector implements MembersInjector<WalletPinFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<WalletPinContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WalletPinFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WalletPinContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<WalletPinFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WalletPinContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WalletPinFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(WalletPinFragment instance) {
    // The base class's tabs presenter is set before this class's presenter and session data.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(WalletPinFragment instance,
      WalletPinContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static and writing the package-visible field directly, so this class must stay in the
   * fragment's package; no injector instance is needed to call it.
   */
  public static void injectSessionData(WalletPinFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
