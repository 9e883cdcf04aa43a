/*
 * Fills the two injected fields of ChatConversationFragment from Dagger Providers, taking one
 * value from each Provider per injection. The tabs presenter is assigned through
 * QuaravoFragment_MembersInjector and the navigation manager directly.
 */
package es.braratra.elvatec.ui.chat.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class ChatConversationFragment_MembersInjector implements MembersInjector<ChatConversationFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ChatConversationFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<ChatConversationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ChatConversationFragment_MembersInjector(tabsPresenterProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(ChatConversationFragment instance) {
    // The base fragment's presenter is injected before the fragment's own field. Each call to
    // get() asks its Provider again, so whether the fragment gets a shared or a new instance
    // depends on how that Provider is bound.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Static so callers can assign a given instance without a Provider. The value, null included, is
   * stored as passed with no check.
   */
  public static void injectMNavigationManager(ChatConversationFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
