/*
 * Supplies ReturnReasonListFragment with the tabs presenter, through
 * QuaravoFragment_MembersInjector, and with its ReturnReasonListContract.Presenter, written
 * straight into the fragment field. The providers are kept, and each injectMembers call fetches
 * values from them, tabs presenter first.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;

import javax.inject.Provider;

public final class ReturnReasonListFragment_MembersInjector implements MembersInjector<ReturnReasonListFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ReturnReasonListContract.Presenter> presenterProvider;

  public ReturnReasonListFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnReasonListContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnReasonListFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnReasonListContract.Presenter> presenterProvider) {
    return new ReturnReasonListFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReturnReasonListFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field in the fragment must stay non-private and in
   * this package.
   */
  public static void injectPresenter(ReturnReasonListFragment instance,
      ReturnReasonListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
