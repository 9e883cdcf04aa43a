/*
 * Sets the six injected fields of AddGuestGiftCardToCartUC. The static inject methods write
 * straight into the use case's fields, which is possible because those fields are not private and
 * both classes share a package. The factory calls these setters directly after constructing an
 * instance. injectMembers does the same for an instance created elsewhere, taking each value from
 * its provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class AddGuestGiftCardToCartUC_MembersInjector implements MembersInjector<AddGuestGiftCardToCartUC> {
  /**
   * Same six providers as the factory, used only when injectMembers is called.
   */
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<AddGiftCardToCartUC> addPhysicalGiftCardToCartUCProvider;

  private final Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider;

  /**
   * Stores the providers without resolving them.
   */
  public AddGuestGiftCardToCartUC_MembersInjector(Provider<UserWs> userWsProvider,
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

  /**
   * Returns the injector behind the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<AddGuestGiftCardToCartUC> create(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<AddGiftCardToCartUC> addPhysicalGiftCardToCartUCProvider,
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider) {
    return new AddGuestGiftCardToCartUC_MembersInjector(userWsProvider, sessionDataProvider, useCaseHandlerProvider, callWsCurrentUserUCProvider, addPhysicalGiftCardToCartUCProvider, getWsShoppingCartUCProvider);
  }

  @Override
  public void injectMembers(AddGuestGiftCardToCartUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    injectAddPhysicalGiftCardToCartUC(instance, addPhysicalGiftCardToCartUCProvider.get());
    injectGetWsShoppingCartUC(instance, getWsShoppingCartUCProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null dependency is stored as is; the same
   * holds for every setter below.
   */
  public static void injectUserWs(AddGuestGiftCardToCartUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(AddGuestGiftCardToCartUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(AddGuestGiftCardToCartUC instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Sets the lookup that decides, before any guest login, whether a user is already known.
   */
  public static void injectCallWsCurrentUserUC(AddGuestGiftCardToCartUC instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }

  /**
   * Sets the use case that actually adds the card, stored under the name
   * addPhysicalGiftCardToCartUC.
   */
  public static void injectAddPhysicalGiftCardToCartUC(AddGuestGiftCardToCartUC instance,
      AddGiftCardToCartUC addPhysicalGiftCardToCartUC) {
    instance.addPhysicalGiftCardToCartUC = addPhysicalGiftCardToCartUC;
  }

  /**
   * Sets the use case whose result becomes the caller's response.
   */
  public static void injectGetWsShoppingCartUC(AddGuestGiftCardToCartUC instance,
      GetWsShoppingCartUC getWsShoppingCartUC) {
    instance.getWsShoppingCartUC = getWsShoppingCartUC;
  }
}
