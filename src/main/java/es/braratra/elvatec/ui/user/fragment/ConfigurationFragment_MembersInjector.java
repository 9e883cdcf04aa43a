/*
 * Dagger members injector for ConfigurationFragment. It holds one provider per dependency, and in
 * injectMembers it takes a value from each provider and assigns it straight onto the fragment. The
 * tabs presenter goes through QuaravoFragment_MembersInjector first; the configuration presenter
 * and navigation manager then go through the static helpers here. Those helpers write the fields
 * directly, so the fragment's presenter and navigationManager fields must not be private.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;

import javax.inject.Provider;

public final class ConfigurationFragment_MembersInjector implements MembersInjector<ConfigurationFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ConfigurationContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ConfigurationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ConfigurationContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Same as calling the constructor: the providers are only stored here, so no dependency is built
   * until injectMembers runs.
   */
  public static MembersInjector<ConfigurationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ConfigurationContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ConfigurationFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ConfigurationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPresenter(ConfigurationFragment instance,
      ConfigurationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(ConfigurationFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
