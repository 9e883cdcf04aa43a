/*
 * Dagger members injector for the purchase detail fragment. It holds two providers and, on each
 * injection, gets a fresh value from each: first the tabs presenter through the base fragment's
 * injector, then this fragment's own presenter.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;

import javax.inject.Provider;

public final class PurchaseDetailAlternativeFragment_MembersInjector implements MembersInjector<PurchaseDetailAlternativeFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PurchaseDetailContract.Presenter> presenterProvider;

  public PurchaseDetailAlternativeFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PurchaseDetailContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseDetailAlternativeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PurchaseDetailContract.Presenter> presenterProvider) {
    return new PurchaseDetailAlternativeFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailAlternativeFragment instance) {
    // Base-class fields are filled before the subclass's own field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PurchaseDetailAlternativeFragment instance,
      PurchaseDetailContract.Presenter presenter) {
    // Direct field assignment works because the presenter field is package-private and this
    // injector is in the same package.
    instance.presenter = presenter;
  }
}
