/*
 * Fills the horizontal menu fragment's injectable fields from Dagger providers. injectMembers asks
 * each provider for a value at call time, so the provider's own scoping decides whether the
 * fragment gets a shared or a fresh instance. It sets the tabs presenter before the navigation
 * manager. The static inject methods each set a single field and can be called directly without
 * providers.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class HorizontalMenuFragment_MembersInjector implements MembersInjector<HorizontalMenuFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public HorizontalMenuFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<HorizontalMenuFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new HorizontalMenuFragment_MembersInjector(tabsPresenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(HorizontalMenuFragment instance) {
    injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever value is passed is stored as is.
   */
  public static void injectTabsPresenter(HorizontalMenuFragment instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }

  public static void injectNavigationManager(HorizontalMenuFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
