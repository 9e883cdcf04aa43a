/*
 * Fills MapDetailFragment's three injected fields from providers. injectMembers first sets the
 * base fragment's tabs presenter through the base class injector, then the fragment's presenter,
 * then its navigation manager. It asks each provider for one instance per call. create and the
 * constructor only store the providers, so nothing is fetched until injectMembers runs. Each
 * static inject method sets a single field and can be used on its own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;

import javax.inject.Provider;

public final class MapDetailFragment_MembersInjector implements MembersInjector<MapDetailFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<MapDetailContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public MapDetailFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MapDetailContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<MapDetailFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MapDetailContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new MapDetailFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(MapDetailFragment instance) {
    // The base class field is set first, then the subclass's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPresenter(MapDetailFragment instance,
      MapDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(MapDetailFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
