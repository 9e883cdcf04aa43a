/*
 * Fills the fragment's injected fields from Dagger providers: the tabs presenter through the base
 * fragment's injector, then the contract presenter and the navigation manager directly. Each
 * injectMembers call asks each provider for an instance with get(), so the component's scoping
 * decides whether instances are shared between fragments.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;

import javax.inject.Provider;

public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<RecoverPasswordContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public RecoverPasswordFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<RecoverPasswordContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<RecoverPasswordFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<RecoverPasswordContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new RecoverPasswordFragment_MembersInjector(
        tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    // The base-class field is set first, then this class's own two fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * These static setters write the fragment's package-visible fields directly, which needs this
   * class in the same package and the fields not private.
   */
  public static void injectPresenter(
      RecoverPasswordFragment instance, RecoverPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(
      RecoverPasswordFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
