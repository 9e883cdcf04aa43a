/*
 * Fills a GooglePayViewModel's cart repository, use case handler and shipping-method use case from
 * three providers kept since construction. injectMembers requests each value when it runs and
 * assigns them in that order through static setters, which also allow setting one field at a time.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GooglePayViewModel_MembersInjector implements MembersInjector<GooglePayViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  public GooglePayViewModel_MembersInjector(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
  }

  /**
   * Static factory that passes the three providers to the constructor unchanged.
   */
  public static MembersInjector<GooglePayViewModel> create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider) {
    return new GooglePayViewModel_MembersInjector(cartRepositoryProvider, useCaseHandlerProvider, setWsShippingMethodUCProvider);
  }

  @Override
  public void injectMembers(GooglePayViewModel instance) {
    // The order matters only on failure: if a later get() throws, the earlier fields are already
    // set.
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
  }

  public static void injectCartRepository(GooglePayViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectUseCaseHandler(GooglePayViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Writes the field directly, so setWsShippingMethodUC must be reachable from this package.
   */
  public static void injectSetWsShippingMethodUC(GooglePayViewModel instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }
}
