/*
 * Fills IdealListFragment's injected fields from two providers. injectMembers first sets the base
 * fragment's tabs presenter, using that class's own injector, and then sets this fragment's
 * presenter. It asks each provider for one instance per call. The static injectPresenter can set
 * the presenter on its own, without touching the tabs presenter.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.IdealListContract;

import javax.inject.Provider;

public final class IdealListFragment_MembersInjector implements MembersInjector<IdealListFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<IdealListContract.Presenter> presenterProvider;

  public IdealListFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<IdealListContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdealListFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<IdealListContract.Presenter> presenterProvider) {
    return new IdealListFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IdealListFragment instance) {
    // The base class field is injected before the subclass's own field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IdealListFragment instance,
      IdealListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
