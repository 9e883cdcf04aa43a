/*
 * Fills the fragment's injected fields from providers. injectMembers first sets the tabs presenter
 * inherited from QuaravoFragment, then this fragment's own presenter. Each call asks the providers
 * for instances at that moment. The static injectPresenter writes the field directly, so it can
 * also be used on its own.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;

import javax.inject.Provider;

public final class CancelPurchaseConfirmationFragment_MembersInjector implements MembersInjector<CancelPurchaseConfirmationFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<CancelPurchaseConfirmationContract.Presenter> presenterProvider;

  public CancelPurchaseConfirmationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<CancelPurchaseConfirmationContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelPurchaseConfirmationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<CancelPurchaseConfirmationContract.Presenter> presenterProvider) {
    return new CancelPurchaseConfirmationFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CancelPurchaseConfirmationFragment instance) {
    // The superclass field goes first, through the base class injector, before the subclass
    // presenter.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment requires the presenter field to stay non-private.
   */
  public static void injectPresenter(CancelPurchaseConfirmationFragment instance,
      CancelPurchaseConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
