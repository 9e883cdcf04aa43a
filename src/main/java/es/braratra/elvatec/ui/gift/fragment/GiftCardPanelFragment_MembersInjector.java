/*
 * Supplies a GiftCardPanelFragment with its NavigationManager. injectMembers pulls one instance
 * from the stored provider per call and passes it to the static setter, which assigns the
 * fragment's package-visible field directly. The setter can also be called on its own to set the
 * field without a provider.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class GiftCardPanelFragment_MembersInjector implements MembersInjector<GiftCardPanelFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public GiftCardPanelFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<GiftCardPanelFragment> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new GiftCardPanelFragment_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(GiftCardPanelFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(GiftCardPanelFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
