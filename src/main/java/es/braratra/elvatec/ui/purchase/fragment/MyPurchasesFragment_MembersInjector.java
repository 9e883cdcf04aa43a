/*
 * Fills the injected fields of MyPurchasesFragment from four providers: tabs presenter, session
 * data, wallet manager and TeenPay presenter. create and the constructor only store the providers.
 * injectMembers calls get on each provider in that order and writes each result through a static
 * setter, leaving the tabs presenter to the base fragment's injector. The setters assign the
 * package-private fields directly, which the Java language allows only from the same package.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;

import javax.inject.Provider;

public final class MyPurchasesFragment_MembersInjector implements MembersInjector<MyPurchasesFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<CommonTeenpayPresenterSTDPull> mCommonTeenpayPresenterProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public MyPurchasesFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> mSessionDataProvider, Provider<WalletManager> walletManagerProvider,
      Provider<CommonTeenpayPresenterSTDPull> mCommonTeenpayPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.mCommonTeenpayPresenterProvider = mCommonTeenpayPresenterProvider;
  }

  public static MembersInjector<MyPurchasesFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<SessionData> mSessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<CommonTeenpayPresenterSTDPull> mCommonTeenpayPresenterProvider) {
    return new MyPurchasesFragment_MembersInjector(tabsPresenterProvider, mSessionDataProvider, walletManagerProvider, mCommonTeenpayPresenterProvider);
  }

  @Override
  public void injectMembers(MyPurchasesFragment instance) {
    // The base class field is set first, then this class's three fields. Each get call resolves
    // its binding at that moment.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectMCommonTeenpayPresenter(instance, mCommonTeenpayPresenterProvider.get());
  }

  public static void injectMSessionData(MyPurchasesFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectWalletManager(MyPurchasesFragment instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectMCommonTeenpayPresenter(MyPurchasesFragment instance,
      CommonTeenpayPresenterSTDPull mCommonTeenpayPresenter) {
    instance.mCommonTeenpayPresenter = mCommonTeenpayPresenter;
  }
}
