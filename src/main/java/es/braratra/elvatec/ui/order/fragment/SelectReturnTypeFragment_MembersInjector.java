/*
 * Fills in the injected fields of the return-type fragment for Dagger. It keeps providers for the
 * tabs presenter and the fragment's own presenter, and injectMembers gets one instance from each.
 * The inherited tabs presenter is set first through the base fragment's injector, then the
 * fragment's presenter field.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnTypeContract;

import javax.inject.Provider;

public final class SelectReturnTypeFragment_MembersInjector
    implements MembersInjector<SelectReturnTypeFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectReturnTypeContract.Presenter> presenterProvider;

  public SelectReturnTypeFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectReturnTypeContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectReturnTypeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectReturnTypeContract.Presenter> presenterProvider) {
    return new SelectReturnTypeFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectReturnTypeFragment instance) {
    // Base-class members go first, matching the order of the fragment's class hierarchy.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectReturnTypeFragment instance,
      SelectReturnTypeContract.Presenter presenter) {
    // Writes the field directly, which works because it is protected and this class shares the
    // fragment's package.
    instance.presenter = presenter;
  }
}
