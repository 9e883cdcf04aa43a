/*
 * Fills the fragment's injected fields from three providers when injectMembers is called. The base
 * class's tabs presenter goes first, then the contract presenter and the navigation manager, with
 * one get() from each provider per call. The static inject methods write the fields directly from
 * another class, which is why those fields are package-private rather than private.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;

import javax.inject.Provider;

public final class FacebookPasswordFragment_MembersInjector implements MembersInjector<FacebookPasswordFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<FacebookPasswordContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public FacebookPasswordFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<FacebookPasswordContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static factory; it only wraps the three providers and does no lookups until injectMembers
   * runs.
   */
  public static MembersInjector<FacebookPasswordFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<FacebookPasswordContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new FacebookPasswordFragment_MembersInjector(tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(FacebookPasswordFragment instance) {
    // Base class fields are set before this class's own.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectPresenter(FacebookPasswordFragment instance,
      FacebookPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(FacebookPasswordFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
