/*
 * Fills the injected fields of a TeenPayEditPersonalDataFragment from three Dagger providers. The
 * constructor and create only store the providers; no value is fetched until injectMembers runs.
 * Each injectMembers call then takes one value from every provider and assigns it in a fixed
 * order: first the tabs presenter, through the base fragment's injector, then session data, then
 * the navigation manager. The static inject methods set a single field directly, without a
 * provider.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class TeenPayEditPersonalDataFragment_MembersInjector implements MembersInjector<TeenPayEditPersonalDataFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public TeenPayEditPersonalDataFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // Providers are kept unresolved, so one injector can serve many fragment instances, and each
    // injection asks the provider again.
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<TeenPayEditPersonalDataFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new TeenPayEditPersonalDataFragment_MembersInjector(tabsPresenterProvider, mSessionDataProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(TeenPayEditPersonalDataFragment instance) {
    // The tabs presenter is assigned by QuaravoFragment_MembersInjector rather than here, so the
    // base-class field is set the same way for every fragment that extends that base.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * This is a direct field write, so mSessionData must not be private in the fragment, or this
   * package-level access would not compile.
   */
  public static void injectMSessionData(TeenPayEditPersonalDataFragment instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMNavigationManager(TeenPayEditPersonalDataFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
