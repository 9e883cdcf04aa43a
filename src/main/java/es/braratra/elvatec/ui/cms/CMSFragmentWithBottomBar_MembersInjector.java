/*
 * Fills the tabs presenter field of a CMS fragment with a bottom bar from a provider. The
 * constructor and create only keep the provider. Each injectMembers call gets one presenter and
 * hands it to the static setter, which writes the field directly and so needs the field to be
 * visible within this package.
 */
package es.braratra.elvatec.ui.cms;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class CMSFragmentWithBottomBar_MembersInjector implements MembersInjector<CMSFragmentWithBottomBar> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  public CMSFragmentWithBottomBar_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
  }

  public static MembersInjector<CMSFragmentWithBottomBar> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    return new CMSFragmentWithBottomBar_MembersInjector(tabsPresenterProvider);
  }

  @Override
  public void injectMembers(CMSFragmentWithBottomBar instance) {
    // A new get() call is made for every injection, so sharing depends on the provider's scope.
    injectTabsPresenter(instance, tabsPresenterProvider.get());
  }

  public static void injectTabsPresenter(CMSFragmentWithBottomBar instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }
}
