/*
 * Fills three injected fields of a CartFragment from Dagger providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers. That method calls get on
 * each provider at that moment and hands the result to a static setter. The static setters write
 * one field each and can be used on their own to set a single dependency.
 */
package es.braratra.elvatec.ui.cart.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CartFragment_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<FormatManager> formatManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<FormatManager> formatManagerProvider) {
    return new CartFragment_MembersInjector(navigationManagerProvider, mSessionDataProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Each get runs once per injectMembers call, so injecting the same fragment again replaces all
    // three fields with whatever the providers return at that time.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectNavigationManager(CartFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMSessionData(CartFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectFormatManager(CartFragment instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
