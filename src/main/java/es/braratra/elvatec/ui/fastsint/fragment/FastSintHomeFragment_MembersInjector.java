/*
 * Fills the tabsPresenter field of a FastSintHomeFragment from a Provider. injectMembers asks the
 * provider for a presenter on each call and passes it to the static injectTabsPresenter, which
 * only assigns the field. create is a factory wrapping the same provider, and the static setter
 * can also be called with a presenter directly.
 */
package es.braratra.elvatec.ui.fastsint.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class FastSintHomeFragment_MembersInjector
    implements MembersInjector<FastSintHomeFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  public FastSintHomeFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
  }

  public static MembersInjector<FastSintHomeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    return new FastSintHomeFragment_MembersInjector(tabsPresenterProvider);
  }

  @Override
  public void injectMembers(FastSintHomeFragment instance) {
    injectTabsPresenter(instance, tabsPresenterProvider.get());
  }

  public static void injectTabsPresenter(FastSintHomeFragment instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }
}
