/*
 * Builds a GetGuestOrderByBarcodeUC for Dagger. get() calls the no-argument constructor and then
 * fills five fields through the static methods of GetGuestOrderByBarcodeUC_MembersInjector:
 * UseCaseHandler, CallWsCurrentUserUC, GetOrderByBarcodeUC, UserWs and SessionData. Two of these
 * are themselves use cases, so asking for this one also makes their providers supply those use
 * cases. create stores the five providers, while newInstance only constructs the object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GetGuestOrderByBarcodeUC_Factory implements Factory<GetGuestOrderByBarcodeUC> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<GetOrderByBarcodeUC> getOrderByBarcodeUCProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Keeps the five providers without calling them; nothing is resolved until get() runs.
   */
  public GetGuestOrderByBarcodeUC_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<GetOrderByBarcodeUC> getOrderByBarcodeUCProvider, Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.getOrderByBarcodeUCProvider = getOrderByBarcodeUCProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Each provider is queried exactly once per get() call, in the same order injectMembers uses.
   * The instance is returned only after all five fields are set.
   */
  @Override
  public GetGuestOrderByBarcodeUC get() {
    GetGuestOrderByBarcodeUC instance = newInstance();
    GetGuestOrderByBarcodeUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    GetGuestOrderByBarcodeUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    GetGuestOrderByBarcodeUC_MembersInjector.injectGetOrderByBarcodeUC(instance, getOrderByBarcodeUCProvider.get());
    GetGuestOrderByBarcodeUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    GetGuestOrderByBarcodeUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetGuestOrderByBarcodeUC_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<GetOrderByBarcodeUC> getOrderByBarcodeUCProvider, Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetGuestOrderByBarcodeUC_Factory(useCaseHandlerProvider, callWsCurrentUserUCProvider, getOrderByBarcodeUCProvider, userWsProvider, sessionDataProvider);
  }

  public static GetGuestOrderByBarcodeUC newInstance() {
    return new GetGuestOrderByBarcodeUC();
  }
}
