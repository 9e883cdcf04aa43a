/*
 * Injects the navigation manager into a TeenPayLinkedUsersFragment. The single provider is stored
 * at construction and asked for a value on each injectMembers call. Unlike the other injectors
 * here, this one sets no tabs presenter and no session data.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class TeenPayLinkedUsersFragment_MembersInjector implements MembersInjector<TeenPayLinkedUsersFragment> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public TeenPayLinkedUsersFragment_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<TeenPayLinkedUsersFragment> create(
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new TeenPayLinkedUsersFragment_MembersInjector(mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(TeenPayLinkedUsersFragment instance) {
    // The provider is queried on every call, so injecting two fragments may yield shared or
    // separate managers, depending on how the binding is scoped.
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  public static void injectMNavigationManager(TeenPayLinkedUsersFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
