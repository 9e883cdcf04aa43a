/*
 * Fills the two injected fields of RecentlyScannedFragment from providers. injectMembers first
 * sets the tabs presenter declared on QuaravoFragment through that class's own injector, then sets
 * this fragment's presenter. Each call takes a fresh get() from both providers, so whether
 * instances are shared depends on how the providers are scoped. The static create and
 * injectPresenter allow building the injector, or setting the single field, directly.
 */
package es.braratra.elvatec.ui.scan.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;

import javax.inject.Provider;

public final class RecentlyScannedFragment_MembersInjector implements MembersInjector<RecentlyScannedFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<RecentlyScannedContract.Presenter> presenterProvider;

  public RecentlyScannedFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<RecentlyScannedContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentlyScannedFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<RecentlyScannedContract.Presenter> presenterProvider) {
    return new RecentlyScannedFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecentlyScannedFragment instance) {
    // The base class's field is set first, before the subclass's own field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecentlyScannedFragment instance,
      RecentlyScannedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
