/*
 * Builds CallWsAddOrUpdateUserAddressUC objects for Dagger from six providers, one for each
 * injected field of the use case. get creates a bare instance with the no-argument constructor and
 * then fills every field through the static setters of the members injector, asking each provider
 * for a fresh value on each call; whether that value is shared depends on the provider's own
 * scope.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsAddOrUpdateUserAddressUC_Factory implements Factory<CallWsAddOrUpdateUserAddressUC> {
  /**
   * Providers are only stored here; nothing is fetched from them until get runs.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  public CallWsAddOrUpdateUserAddressUC_Factory(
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

  @Override
  public CallWsAddOrUpdateUserAddressUC get() {
    // The new instance has every injected field null until the six calls below; each call sets a
    // different field, so their order does not matter, but all must finish before the use case
    // runs.
    CallWsAddOrUpdateUserAddressUC instance = newInstance();
    CallWsAddOrUpdateUserAddressUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    CallWsAddOrUpdateUserAddressUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    CallWsAddOrUpdateUserAddressUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsAddOrUpdateUserAddressUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsAddOrUpdateUserAddressUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    CallWsAddOrUpdateUserAddressUC_MembersInjector.injectGetWsStoreListUC(instance, getWsStoreListUCProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; parameters are passed through in the same order.
   */
  public static CallWsAddOrUpdateUserAddressUC_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider) {
    return new CallWsAddOrUpdateUserAddressUC_Factory(useCaseHandlerProvider, callWsCurrentUserUCProvider, userWsProvider, sessionDataProvider, cartManagerProvider, getWsStoreListUCProvider);
  }

  /**
   * Returns an object with no fields injected; callers must inject it before use, since createCall
   * needs userWs and onSuccess needs sessionData.
   */
  public static CallWsAddOrUpdateUserAddressUC newInstance() {
    return new CallWsAddOrUpdateUserAddressUC();
  }
}
