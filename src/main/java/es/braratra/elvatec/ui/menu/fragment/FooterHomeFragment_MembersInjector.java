/*
 * Sets FooterHomeFragment's navigationManager field. On each call, injectMembers takes a value
 * from the provider and writes it through the static injectNavigationManager, which callers can
 * also use directly with an instance they already have. create is a factory equivalent to the
 * constructor.
 */
package es.braratra.elvatec.ui.menu.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class FooterHomeFragment_MembersInjector implements MembersInjector<FooterHomeFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public FooterHomeFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<FooterHomeFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new FooterHomeFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(FooterHomeFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(FooterHomeFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
