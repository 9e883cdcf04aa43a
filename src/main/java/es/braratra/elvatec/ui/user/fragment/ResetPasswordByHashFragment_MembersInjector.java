/*
 * Sets the two injected fields of ResetPasswordByHashFragment: the tabs presenter through the base
 * fragment's injector, then the navigation manager directly. Each injectMembers call asks both
 * providers for a value, so provider scoping decides whether instances are shared.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class ResetPasswordByHashFragment_MembersInjector implements MembersInjector<ResetPasswordByHashFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ResetPasswordByHashFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ResetPasswordByHashFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ResetPasswordByHashFragment_MembersInjector(tabsPresenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ResetPasswordByHashFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // Runs after the base class's injection, so the base-class field is set first.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(ResetPasswordByHashFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
