/*
 * Fills ReturnChineseBankSearchFragment's dependency fields. injectMembers sets the tabs presenter
 * inherited from QuaravoFragment through that class's injector, then the fragment's own presenter,
 * asking each provider for a value on every call.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;

import javax.inject.Provider;

/**
 * Injects presenter into ReturnChineseBankSearchFragment, after the fields it inherits from
 * QuaravoFragment.
 */
public final class ReturnChineseBankSearchFragment_MembersInjector
    implements MembersInjector<ReturnChineseBankSearchFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ReturnChineseBankSearchContract.Presenter> presenterProvider;

  public ReturnChineseBankSearchFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnChineseBankSearchContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnChineseBankSearchFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnChineseBankSearchContract.Presenter> presenterProvider) {
    return new ReturnChineseBankSearchFragment_MembersInjector(tabsPresenterProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ReturnChineseBankSearchFragment instance) {
    // The superclass field is set before the subclass's own, the same order the other fragment
    // injectors here use.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, which works only because the injector
   * sits in the fragment's package; no null check is made.
   */
  public static void injectPresenter(ReturnChineseBankSearchFragment instance,
      ReturnChineseBankSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
