/*
 * Fills the fragment's injected fields from three providers. injectMembers first sets the tabs
 * presenter through the base fragment's injector, then assigns the drop point presenter and the
 * navigation manager directly to their fields. Direct assignment works because those fields are
 * package-private and this class shares their package. Each injectMembers call asks every provider
 * for a fresh get().
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;

import javax.inject.Provider;

public final class SelectDroppointFragment_MembersInjector implements MembersInjector<SelectDroppointFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectDropPointContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public SelectDroppointFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectDropPointContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<SelectDroppointFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectDropPointContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SelectDroppointFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  /**
   * Base-class members are injected before this fragment's own. Each call reads the providers
   * again, so scoping depends on how the providers were built.
   */
  @Override
  public void injectMembers(SelectDroppointFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static so a single dependency can be set on an instance without building the whole injector.
   */
  public static void injectPresenter(SelectDroppointFragment instance,
      SelectDropPointContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(SelectDroppointFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
