package es.braratra.elvatec.ui.wishCart.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;

import javax.inject.Provider;

/**
 * Injects presenter into ShareWishlistFragment, after the fields it inherits from QuaravoFragment.
 */
public final class ShareWishlistFragment_MembersInjector
    implements MembersInjector<ShareWishlistFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ShareWishlistContract.Presenter> presenterProvider;

  public ShareWishlistFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ShareWishlistContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareWishlistFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ShareWishlistContract.Presenter> presenterProvider) {
    return new ShareWishlistFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareWishlistFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareWishlistFragment instance,
      ShareWishlistContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
