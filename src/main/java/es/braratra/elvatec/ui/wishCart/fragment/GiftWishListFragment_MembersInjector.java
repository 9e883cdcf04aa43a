package es.braratra.elvatec.ui.wishCart.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

/**
 * Injects walletManager and tabsPresenter into GiftWishListFragment.
 */
public final class GiftWishListFragment_MembersInjector
    implements MembersInjector<GiftWishListFragment> {
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  public GiftWishListFragment_MembersInjector(Provider<WalletManager> walletManagerProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
  }

  public static MembersInjector<GiftWishListFragment> create(
      Provider<WalletManager> walletManagerProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    return new GiftWishListFragment_MembersInjector(walletManagerProvider, tabsPresenterProvider);
  }

  @Override
  public void injectMembers(GiftWishListFragment instance) {
    injectWalletManager(instance, walletManagerProvider.get());
    injectTabsPresenter(instance, tabsPresenterProvider.get());
  }

  public static void injectWalletManager(GiftWishListFragment instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectTabsPresenter(GiftWishListFragment instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }
}
