/*
 * Builds AddGuestGiftCardToCartUC instances for Dagger. It keeps one provider per injected field.
 * On each get() it creates the use case with its empty constructor and then fills all six fields
 * through the members injector's static setters. Each call to get() returns a new object, and the
 * factory itself caches nothing.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class AddGuestGiftCardToCartUC_Factory implements Factory<AddGuestGiftCardToCartUC> {
  /**
   * One provider per field of the use case; each is asked for a value on every get(), not once at
   * construction.
   */
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<AddGiftCardToCartUC> addPhysicalGiftCardToCartUCProvider;

  private final Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public AddGuestGiftCardToCartUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<AddGiftCardToCartUC> addPhysicalGiftCardToCartUCProvider,
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.addPhysicalGiftCardToCartUCProvider = addPhysicalGiftCardToCartUCProvider;
    this.getWsShoppingCartUCProvider = getWsShoppingCartUCProvider;
  }

  @Override
  public AddGuestGiftCardToCartUC get() {
    // The instance exists before any field is set, so nothing may use its dependencies during
    // construction.
    AddGuestGiftCardToCartUC instance = newInstance();
    // Each provider is asked in turn; if one throws, get() fails and the partly filled instance is
    // never returned.
    AddGuestGiftCardToCartUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectAddPhysicalGiftCardToCartUC(instance, addPhysicalGiftCardToCartUCProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectGetWsShoppingCartUC(instance, getWsShoppingCartUCProvider.get());
    return instance;
  }

  public static AddGuestGiftCardToCartUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<AddGiftCardToCartUC> addPhysicalGiftCardToCartUCProvider,
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider) {
    // Static entry point that forwards the six providers to the constructor in the same order.
    return new AddGuestGiftCardToCartUC_Factory(userWsProvider, sessionDataProvider, useCaseHandlerProvider, callWsCurrentUserUCProvider, addPhysicalGiftCardToCartUCProvider, getWsShoppingCartUCProvider);
  }

  /**
   * Returns a bare instance with every injected field still null; callers must inject its members
   * before executing it.
   */
  public static AddGuestGiftCardToCartUC newInstance() {
    return new AddGuestGiftCardToCartUC();
  }
}
