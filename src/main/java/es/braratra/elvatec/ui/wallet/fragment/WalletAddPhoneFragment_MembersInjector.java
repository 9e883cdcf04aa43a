/*
 * Lets the dependency graph fill the injected fields of a WalletAddPhoneFragment from two
 * providers, one per field. create builds the injector, and injectMembers performs the writes.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;

import javax.inject.Provider;

/**
 * Injects the tabs presenter declared on QuaravoFragment first, then this fragment's own
 * presenter.
 */
public final class WalletAddPhoneFragment_MembersInjector implements MembersInjector<WalletAddPhoneFragment> {
  /**
   * Supplies the field declared on QuaravoFragment, which is written through that class's own
   * injector helper rather than directly.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<WalletAddPhonePresenter> presenterProvider;

  public WalletAddPhoneFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WalletAddPhonePresenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletAddPhoneFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WalletAddPhonePresenter> presenterProvider) {
    return new WalletAddPhoneFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalletAddPhoneFragment instance) {
    // get() is called on each injection, so whether a fragment receives a new or a shared instance
    // depends on the provider's scope.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that other code can set just this field. It writes the fragment's field directly,
   * which requires the field to be visible in this package.
   */
  public static void injectPresenter(WalletAddPhoneFragment instance,
      WalletAddPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
