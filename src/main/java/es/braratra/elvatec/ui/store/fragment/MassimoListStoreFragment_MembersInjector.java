/*
 * Sets the @Inject fields of a MassimoListStoreFragment from two Dagger providers. injectMembers
 * fills the tabs presenter first, through QuaravoFragment_MembersInjector, and then the fragment's
 * own navigationManager, so the inherited field is set before the subclass field. Each provider's
 * get() is called once per injectMembers call.
 */
package es.braratra.elvatec.ui.store.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

/**
 * Injects navigationManager into MassimoListStoreFragment, after the fields it inherits from
 * QuaravoFragment.
 */
public final class MassimoListStoreFragment_MembersInjector
    implements MembersInjector<MassimoListStoreFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public MassimoListStoreFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed only
   * as MembersInjector.
   */
  public static MembersInjector<MassimoListStoreFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new MassimoListStoreFragment_MembersInjector(tabsPresenterProvider,
        navigationManagerProvider);
  }

  @Override
  public void injectMembers(MassimoListStoreFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so navigationManager must stay visible to this package. Because it
   * is static, it can be called without an injector instance.
   */
  public static void injectNavigationManager(MassimoListStoreFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
