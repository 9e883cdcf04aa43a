/*
 * Assigns the single injected cart repository of WebViewCheckoutRedirectViewModel. The provider is
 * stored once, and injectMembers calls get and writes the package-private field through the static
 * helper.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class WebViewCheckoutRedirectViewModel_MembersInjector implements MembersInjector<WebViewCheckoutRedirectViewModel> {
  private final Provider<CartRepository> mCartRepositoryProvider;

  public WebViewCheckoutRedirectViewModel_MembersInjector(
      Provider<CartRepository> mCartRepositoryProvider) {
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  public static MembersInjector<WebViewCheckoutRedirectViewModel> create(
      Provider<CartRepository> mCartRepositoryProvider) {
    return new WebViewCheckoutRedirectViewModel_MembersInjector(mCartRepositoryProvider);
  }

  /**
   * Calls get on every injection, so each ViewModel instance receives whatever the provider
   * supplies at that moment.
   */
  @Override
  public void injectMembers(WebViewCheckoutRedirectViewModel instance) {
    injectMCartRepository(instance, mCartRepositoryProvider.get());
  }

  public static void injectMCartRepository(WebViewCheckoutRedirectViewModel instance,
      CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }
}
