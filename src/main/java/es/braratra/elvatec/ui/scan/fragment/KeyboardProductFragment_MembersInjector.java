/*
 * Fills the three injected fields of KeyboardProductFragment from providers: the tabs presenter
 * declared on the base fragment, the presenter named "KeyboardProductPresenter", and the
 * navigation manager. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. Each injectMembers call takes one value from every provider, in the
 * order base field, presenter, navigation manager. The static setters write the package-visible
 * fields directly, so they can also be called one at a time.
 */
package es.braratra.elvatec.ui.scan.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;

import javax.inject.Named;
import javax.inject.Provider;

public final class KeyboardProductFragment_MembersInjector implements MembersInjector<KeyboardProductFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ScanProductContract.ScanProductPresenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public KeyboardProductFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanProductContract.ScanProductPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<KeyboardProductFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanProductContract.ScanProductPresenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new KeyboardProductFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(KeyboardProductFragment instance) {
    // The inherited field is set through the base fragment's own setter, so that logic lives in
    // one place and runs before the subclass fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Carries the same name qualifier as the presenter field it writes.
   */
  @Named("KeyboardProductPresenter")
  public static void injectPresenter(KeyboardProductFragment instance,
      ScanProductContract.ScanProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(KeyboardProductFragment instance,
      NavigationManager navigationManager) {
    // No null check, so a null provider value is stored as is.
    instance.navigationManager = navigationManager;
  }
}
