/*
 * Injects a SelectStoreFragment's dependencies from three Dagger providers. injectMembers first
 * sets the tabs presenter that SelectStoreFragment inherits from QuaravoFragment, through that
 * class's static injector, then the presenter and navigation manager it declares. The static
 * inject methods write the fields directly, so the fields must stay visible from this package.
 */
package es.braratra.elvatec.ui.navigation.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract;

import javax.inject.Provider;

public final class SelectStoreFragment_MembersInjector implements MembersInjector<SelectStoreFragment> {
  /**
   * Supplies the field inherited from QuaravoFragment; it is injected through
   * QuaravoFragment_MembersInjector, not a method of this class.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectStoreContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public SelectStoreFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectStoreContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<SelectStoreFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectStoreContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    // Arguments keep the constructor's order: tabs presenter, presenter, then navigation manager.
    return new SelectStoreFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(SelectStoreFragment instance) {
    // Injects the inherited field before the subclass's own fields, asking each provider for one
    // value per injected fragment.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPresenter(SelectStoreFragment instance,
      SelectStoreContract.Presenter presenter) {
    // Overwrites the field unconditionally, including with null.
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(SelectStoreFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
