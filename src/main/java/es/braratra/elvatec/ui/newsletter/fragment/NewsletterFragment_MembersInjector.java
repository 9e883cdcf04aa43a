/*
 * Fills NewsletterFragment's injected fields from providers. injectMembers takes one instance from
 * each provider and assigns the tabs presenter through the base fragment's injector, then the
 * presenter and navigation manager. The static inject methods set a single field directly on a
 * given instance.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;

import javax.inject.Provider;

public final class NewsletterFragment_MembersInjector implements MembersInjector<NewsletterFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NewsletterContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public NewsletterFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NewsletterContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * Wraps the three providers; no provider is read until injectMembers runs.
   */
  public static MembersInjector<NewsletterFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NewsletterContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new NewsletterFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(NewsletterFragment instance) {
    // The base-class field is set first, and each provider's get is called once per injectMembers
    // call.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectPresenter(NewsletterFragment instance,
      NewsletterContract.Presenter presenter) {
    // Writes the package-visible field directly, which is why this class shares the fragment's
    // package.
    instance.presenter = presenter;
  }

  public static void injectMNavigationManager(NewsletterFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
