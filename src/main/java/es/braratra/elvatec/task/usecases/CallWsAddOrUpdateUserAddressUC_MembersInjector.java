/*
 * Fills the @Inject fields of an existing CallWsAddOrUpdateUserAddressUC for Dagger. injectMembers
 * takes one value from each of six providers and hands it to a static setter that writes the field
 * directly. The factory calls these same static setters after constructing an instance, so both
 * routes set the same fields. Direct assignment works because the fields are package-private and
 * these setters live in the same package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsAddOrUpdateUserAddressUC_MembersInjector implements MembersInjector<CallWsAddOrUpdateUserAddressUC> {
  /**
   * One provider per injected field of the use case, kept until injectMembers asks them for
   * values.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  public CallWsAddOrUpdateUserAddressUC_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.getWsStoreListUCProvider = getWsStoreListUCProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the arguments are stored
   * unchanged in the same order.
   */
  public static MembersInjector<CallWsAddOrUpdateUserAddressUC> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider) {
    return new CallWsAddOrUpdateUserAddressUC_MembersInjector(useCaseHandlerProvider, callWsCurrentUserUCProvider, userWsProvider, sessionDataProvider, cartManagerProvider, getWsStoreListUCProvider);
  }

  @Override
  public void injectMembers(CallWsAddOrUpdateUserAddressUC instance) {
    // Each provider is queried once per call, so injecting the same instance twice replaces every
    // field with newly provided values.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectGetWsStoreListUC(instance, getWsStoreListUCProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectUseCaseHandler(CallWsAddOrUpdateUserAddressUC instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsCurrentUserUC(CallWsAddOrUpdateUserAddressUC instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }

  /**
   * Sets the web service that createCall uses to send the address.
   */
  public static void injectUserWs(CallWsAddOrUpdateUserAddressUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  /**
   * Sets the session store that onSuccess writes the address and user names into.
   */
  public static void injectSessionData(CallWsAddOrUpdateUserAddressUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(CallWsAddOrUpdateUserAddressUC instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectGetWsStoreListUC(CallWsAddOrUpdateUserAddressUC instance,
      GetWsStoreListUC getWsStoreListUC) {
    instance.getWsStoreListUC = getWsStoreListUC;
  }
}
