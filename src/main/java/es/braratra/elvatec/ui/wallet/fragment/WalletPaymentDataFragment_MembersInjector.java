/*
 * Sets a WalletPaymentDataFragment's injected fields from Dagger providers. The tabs presenter
 * goes through the base fragment's injector, and the wallet payment data presenter is written
 * straight into the fragment's package-visible field. Every injectMembers call asks each provider
 * for a value, so the providers' scoping decides whether instances are shared.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;

import javax.inject.Provider;

public final class WalletPaymentDataFragment_MembersInjector implements MembersInjector<WalletPaymentDataFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<WalletPaymentDataContract.Presenter> presenterProvider;

  public WalletPaymentDataFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WalletPaymentDataContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletPaymentDataFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WalletPaymentDataContract.Presenter> presenterProvider) {
    return new WalletPaymentDataFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalletPaymentDataFragment instance) {
    // The base class's tabs presenter is set before this class's own presenter.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the direct write needs this
   * class in the fragment's package.
   */
  public static void injectPresenter(WalletPaymentDataFragment instance,
      WalletPaymentDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
