/*
 * Supplies ReturnJapanBankFormFragment with its two dependencies: the tabs presenter, set through
 * QuaravoFragment_MembersInjector, and its ReturnJapanBankFormPresenter, written straight into the
 * fragment field. The providers are kept, and each injectMembers call fetches values from them,
 * tabs presenter first.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter;

import javax.inject.Provider;

public final class ReturnJapanBankFormFragment_MembersInjector implements MembersInjector<ReturnJapanBankFormFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ReturnJapanBankFormPresenter> presenterProvider;

  public ReturnJapanBankFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnJapanBankFormPresenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnJapanBankFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnJapanBankFormPresenter> presenterProvider) {
    return new ReturnJapanBankFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReturnJapanBankFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field in the fragment must stay non-private and in
   * this package.
   */
  public static void injectPresenter(ReturnJapanBankFormFragment instance,
      ReturnJapanBankFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
