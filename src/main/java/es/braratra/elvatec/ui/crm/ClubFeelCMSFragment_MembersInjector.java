/*
 * A Dagger MembersInjector that sets ClubFeelCMSFragment's navigationManager field on a fragment
 * that already exists. injectMembers takes a value from the Provider on each call, while the
 * static injectNavigationManager assigns a given value directly.
 */
package es.braratra.elvatec.ui.crm;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class ClubFeelCMSFragment_MembersInjector implements MembersInjector<ClubFeelCMSFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public ClubFeelCMSFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<ClubFeelCMSFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new ClubFeelCMSFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(ClubFeelCMSFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(ClubFeelCMSFragment instance,
      NavigationManager navigationManager) {
    // Plain field write with no null check, so the field holds whatever value the caller passes.
    instance.navigationManager = navigationManager;
  }
}
