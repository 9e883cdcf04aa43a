/*
 * Sets the tabs presenter on MyPurchasesTabFragment from a provider, fetching it only when
 * injectMembers runs. The public static injectTabsPresenter writes the field directly and can be
 * called on its own.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class MyPurchasesTabFragment_MembersInjector
    implements MembersInjector<MyPurchasesTabFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  public MyPurchasesTabFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
  }

  public static MembersInjector<MyPurchasesTabFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    return new MyPurchasesTabFragment_MembersInjector(tabsPresenterProvider);
  }

  @Override
  public void injectMembers(MyPurchasesTabFragment instance) {
    injectTabsPresenter(instance, tabsPresenterProvider.get());
  }

  public static void injectTabsPresenter(MyPurchasesTabFragment instance, TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }
}
