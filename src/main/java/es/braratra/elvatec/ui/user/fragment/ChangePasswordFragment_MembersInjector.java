/*
 * Dagger members injector that fills ChangePasswordFragment's @Inject fields from providers: the
 * inherited tabs presenter through the base fragment's injector, then the change-password
 * presenter and the navigation manager. Each provider is asked once per injectMembers call.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.ChangePassContract;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ChangePassContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ChangePassContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ChangePassContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The base-class field is injected first, followed by the fields declared on the fragment
    // itself.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay
   * non-private.
   */
  public static void injectPresenter(ChangePasswordFragment instance,
      ChangePassContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(ChangePasswordFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
