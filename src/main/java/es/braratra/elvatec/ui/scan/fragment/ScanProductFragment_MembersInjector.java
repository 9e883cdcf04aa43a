/*
 * Fills the three injected fields of ScanProductFragment from providers. injectMembers sets them
 * in order: first the tabs presenter through QuaravoFragment's injector, then the named scan
 * presenter, then the navigation manager. Each injection takes a fresh get() from every provider.
 * The static injectPresenter and injectNavigationManager write directly to the fragment's
 * package-visible fields and can also set a single field. create simply wraps the constructor.
 */
package es.braratra.elvatec.ui.scan.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;

import javax.inject.Named;
import javax.inject.Provider;

public final class ScanProductFragment_MembersInjector implements MembersInjector<ScanProductFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ScanProductContract.ScanProductPresenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ScanProductFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanProductContract.ScanProductPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ScanProductFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanProductContract.ScanProductPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ScanProductFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ScanProductFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // The base class field is filled before this fragment's own fields.
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Carries the same name qualifier as the field it fills, so the matching binding is used.
   */
  @Named("ScanProductPresenter")
  public static void injectPresenter(ScanProductFragment instance,
      ScanProductContract.ScanProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(ScanProductFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
