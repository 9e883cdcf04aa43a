/*
 * Fills a MyWalletFragment's injected fields from two providers. The tabs presenter goes through
 * the base-fragment injector, and the wallet presenter is assigned to the fragment's own presenter
 * field. A fresh value is requested from each provider on every injectMembers call.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;

import javax.inject.Provider;

public final class MyWalletFragment_MembersInjector implements MembersInjector<MyWalletFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<MyWalletContract.Presenter> presenterProvider;

  public MyWalletFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MyWalletContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MyWalletContract.Presenter> presenterProvider) {
    return new MyWalletFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletFragment instance) {
    // The inherited tabs presenter is set before the subclass presenter.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned without an injector instance; it writes the fragment's
   * field directly.
   */
  public static void injectPresenter(MyWalletFragment instance,
      MyWalletContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
