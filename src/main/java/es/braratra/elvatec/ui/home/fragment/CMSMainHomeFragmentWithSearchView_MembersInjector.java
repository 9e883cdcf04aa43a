/*
 * Fills the injected fields of CMSMainHomeFragmentWithSearchView from six providers, each read
 * with get once per injectMembers call. The inherited tabs presenter is set through
 * QuaravoFragment_MembersInjector first; only then are the subclass fields written through this
 * class's static inject methods. Each static method does one field assignment, so other code can
 * set a single field without going through the providers.
 */
package es.braratra.elvatec.ui.home.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

/**
 * Injects sessionData, mPresenter, tabsPresenter, mSearchManager and mNavigationManager into
 * CMSMainHomeFragmentWithSearchView, after the fields it inherits from QuaravoFragment.
 */
public final class CMSMainHomeFragmentWithSearchView_MembersInjector
    implements MembersInjector<CMSMainHomeFragmentWithSearchView> {
  /**
   * Presenter for the field inherited from QuaravoFragment. It is kept apart from
   * tabsPresenterProvider2 because the superclass field and this class's tabsPresenter are filled
   * by separate get calls.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CategoryListContract.Presenter> mPresenterProvider;

  /**
   * Presenter for the tabsPresenter field reached through CMSMainHomeFragmentWithSearchView
   * itself. Whether it yields the same object as tabsPresenterProvider depends on how the two
   * providers are bound.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider2;

  private final Provider<SearchManager> mSearchManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public CMSMainHomeFragmentWithSearchView_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryListContract.Presenter> mPresenterProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider2,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.tabsPresenterProvider2 = tabsPresenterProvider2;
    this.mSearchManagerProvider = mSearchManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<CMSMainHomeFragmentWithSearchView> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryListContract.Presenter> mPresenterProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider2,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new CMSMainHomeFragmentWithSearchView_MembersInjector(tabsPresenterProvider,
        sessionDataProvider, mPresenterProvider, tabsPresenterProvider2, mSearchManagerProvider,
        mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(CMSMainHomeFragmentWithSearchView instance) {
    // The superclass field goes first, so the subclass assignments below run last. If both tabs
    // fields resolve to the same field, the value from tabsPresenterProvider2 is the one that
    // remains.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectTabsPresenter(instance, tabsPresenterProvider2.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectSessionData(CMSMainHomeFragmentWithSearchView instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMPresenter(CMSMainHomeFragmentWithSearchView instance,
      CategoryListContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes instance.tabsPresenter as seen from CMSMainHomeFragmentWithSearchView, the tabs field
   * written last in injectMembers.
   */
  public static void injectTabsPresenter(CMSMainHomeFragmentWithSearchView instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }

  public static void injectMSearchManager(CMSMainHomeFragmentWithSearchView instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  public static void injectMNavigationManager(CMSMainHomeFragmentWithSearchView instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
