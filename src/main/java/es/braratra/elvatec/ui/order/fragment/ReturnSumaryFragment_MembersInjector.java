/*
 * Injects ReturnSumaryFragment's two fields from providers. injectMembers first sets the tabs
 * presenter through the base fragment's injector, then sets the screen presenter through
 * injectPresenter. Each injection calls get() on its provider, so whoever supplies the providers
 * decides whether instances are shared.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.ReturnSumaryContract;

import javax.inject.Provider;

public final class ReturnSumaryFragment_MembersInjector implements MembersInjector<ReturnSumaryFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ReturnSumaryContract.Presenter> presenterProvider;

  public ReturnSumaryFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnSumaryContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnSumaryFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnSumaryContract.Presenter> presenterProvider) {
    return new ReturnSumaryFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReturnSumaryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, which only works because the field is not
   * private.
   */
  public static void injectPresenter(ReturnSumaryFragment instance,
      ReturnSumaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
