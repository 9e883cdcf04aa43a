/*
 * Fills the injectable fields of SelectItxLocationFragment from two Dagger providers.
 * injectMembers first sets the base-class tabs presenter through QuaravoFragment_MembersInjector
 * and then the fragment's own presenter, calling get() on each provider once per injection.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;

import javax.inject.Provider;

public final class SelectItxLocationFragment_MembersInjector implements MembersInjector<SelectItxLocationFragment> {
  /**
   * Supplies the presenter that the base fragment declares, not the one declared in this fragment.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectItxLocationContract.Presenter> presenterProvider;

  public SelectItxLocationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectItxLocationContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectItxLocationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectItxLocationContract.Presenter> presenterProvider) {
    return new SelectItxLocationFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectItxLocationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * fragment's package.
   */
  public static void injectPresenter(SelectItxLocationFragment instance,
      SelectItxLocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
