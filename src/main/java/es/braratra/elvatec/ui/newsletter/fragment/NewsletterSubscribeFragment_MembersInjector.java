/*
 * Injects NewsletterSubscribeFragment's dependencies from two providers: the tabs presenter goes
 * into the inherited field through QuaravoFragment_MembersInjector's helper, and the
 * NavigationManager goes straight into mNavigationManager. Each injectMembers call asks both
 * providers for an instance, so whether instances are shared is decided by the providers.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class NewsletterSubscribeFragment_MembersInjector implements MembersInjector<NewsletterSubscribeFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public NewsletterSubscribeFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<NewsletterSubscribeFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new NewsletterSubscribeFragment_MembersInjector(tabsPresenterProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(NewsletterSubscribeFragment instance) {
    // The inherited field is injected first, then this class's own field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectMNavigationManager(NewsletterSubscribeFragment instance,
      NavigationManager mNavigationManager) {
    // Direct assignment requires mNavigationManager to stay non-private and visible from this
    // package.
    instance.mNavigationManager = mNavigationManager;
  }
}
