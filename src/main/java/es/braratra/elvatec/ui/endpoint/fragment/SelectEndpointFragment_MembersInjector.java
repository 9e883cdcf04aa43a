/*
 * Fills SelectEndpointFragment's injected fields from Dagger providers. The constructor, or
 * create, keeps one provider per field; injectMembers then takes a value from each and writes it
 * in, first the tabs presenter declared on QuaravoFragment, then presenter and mNavigationManager.
 * The static inject methods set a single field and can be called on their own.
 */
package es.braratra.elvatec.ui.endpoint.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;

import javax.inject.Provider;

/**
 * Injects presenter and mNavigationManager into SelectEndpointFragment, after the fields it
 * inherits from QuaravoFragment.
 */
public final class SelectEndpointFragment_MembersInjector
    implements MembersInjector<SelectEndpointFragment> {
  /**
   * Feeds the field inherited from QuaravoFragment, written through
   * QuaravoFragment_MembersInjector.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectEndpointContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public SelectEndpointFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectEndpointContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<SelectEndpointFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectEndpointContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new SelectEndpointFragment_MembersInjector(tabsPresenterProvider, presenterProvider,
        mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(SelectEndpointFragment instance) {
    // The parent's field is set before this class's own fields; a provider is asked for a value on
    // each injection.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only while presenter stays non-private and the fragment
   * stays in this package.
   */
  public static void injectPresenter(SelectEndpointFragment instance,
      SelectEndpointContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMNavigationManager(SelectEndpointFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
