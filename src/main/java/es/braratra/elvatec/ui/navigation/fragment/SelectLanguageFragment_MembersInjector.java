/*
 * Injects a SelectLanguageFragment's dependencies. It first sets the field inherited from
 * QuaravoFragment through that class's own static injector, then sets the navigation manager and
 * presenter declared by SelectLanguageFragment. The presenter must be set by the time the
 * fragment's onCreate reads it, since onCreate dereferences it at once.
 */
package es.braratra.elvatec.ui.navigation.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;

import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  /**
   * Supplies the tabs presenter field that SelectLanguageFragment inherits, not one it declares
   * itself.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SelectLanguageContract.Presenter> presenterProvider;

  public SelectLanguageFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SelectLanguageContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectLanguageFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SelectLanguageContract.Presenter> presenterProvider) {
    // Argument order must match the constructor: tabs presenter, navigation manager, then
    // presenter.
    return new SelectLanguageFragment_MembersInjector(tabsPresenterProvider, navigationManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // Sets the inherited field before the subclass fields, fetching one value from each provider
    // per call.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigationManager(SelectLanguageFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPresenter(SelectLanguageFragment instance,
      SelectLanguageContract.Presenter presenter) {
    // Writes the package-visible field directly, so the fragment's field must not become private.
    instance.presenter = presenter;
  }
}
