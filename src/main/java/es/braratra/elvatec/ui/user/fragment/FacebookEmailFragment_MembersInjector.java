/*
 * Fills the dependencies of a FacebookEmailFragment from three providers. injectMembers first sets
 * the tabs presenter that the base QuaravoFragment declares, through that class's own injector,
 * and then sets this fragment's presenter and navigation manager. Each injection calls get() on
 * every provider, so the provider decides whether two fragments share an object. The static inject
 * methods each set one field, written directly, which needs the field to be visible from this
 * package.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;

import javax.inject.Provider;

/**
 * Injects presenter and navigationManager into FacebookEmailFragment, after the fields it inherits
 * from QuaravoFragment.
 */
public final class FacebookEmailFragment_MembersInjector
    implements MembersInjector<FacebookEmailFragment> {
  /**
   * Source of the tabs presenter field, which QuaravoFragment declares rather than
   * FacebookEmailFragment.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<FacebookEmailContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public FacebookEmailFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<FacebookEmailContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same providers
   * in the same order.
   */
  public static MembersInjector<FacebookEmailFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<FacebookEmailContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new FacebookEmailFragment_MembersInjector(tabsPresenterProvider, presenterProvider,
        navigationManagerProvider);
  }

  @Override
  public void injectMembers(FacebookEmailFragment instance) {
    // The inherited field is set before the fragment's own ones, following the class hierarchy.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPresenter(FacebookEmailFragment instance,
      FacebookEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(FacebookEmailFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
