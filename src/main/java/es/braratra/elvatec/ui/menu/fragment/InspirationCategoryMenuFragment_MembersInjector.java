/*
 * Sets InspirationCategoryMenuFragment's navigationManager field from a provider. On each call,
 * injectMembers takes a value from the provider and passes it to the static
 * injectNavigationManager. That method can also be called directly with a ready NavigationManager,
 * and create gives the same result as the constructor.
 */
package es.braratra.elvatec.ui.menu.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class InspirationCategoryMenuFragment_MembersInjector implements MembersInjector<InspirationCategoryMenuFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public InspirationCategoryMenuFragment_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<InspirationCategoryMenuFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new InspirationCategoryMenuFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(InspirationCategoryMenuFragment instance) {
    // Asks the provider on each injection; any caching is up to the provider.
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(InspirationCategoryMenuFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
