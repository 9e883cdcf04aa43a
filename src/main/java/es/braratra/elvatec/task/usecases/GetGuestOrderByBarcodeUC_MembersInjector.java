/*
 * Sets the five dependency fields of an existing GetGuestOrderByBarcodeUC: the UseCaseHandler, the
 * CallWsCurrentUserUC and GetOrderByBarcodeUC use cases, the UserWs service and the SessionData.
 * injectMembers reads each Provider once, in declaration order, and hands the value to the
 * matching static inject method. GetGuestOrderByBarcodeUC_Factory calls those same static methods
 * right after construction, so an instance is wired the same way whichever path builds it.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GetGuestOrderByBarcodeUC_MembersInjector implements MembersInjector<GetGuestOrderByBarcodeUC> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<GetOrderByBarcodeUC> getOrderByBarcodeUCProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetGuestOrderByBarcodeUC_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<GetOrderByBarcodeUC> getOrderByBarcodeUCProvider, Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.getOrderByBarcodeUCProvider = getOrderByBarcodeUCProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetGuestOrderByBarcodeUC> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<GetOrderByBarcodeUC> getOrderByBarcodeUCProvider, Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetGuestOrderByBarcodeUC_MembersInjector(useCaseHandlerProvider, callWsCurrentUserUCProvider, getOrderByBarcodeUCProvider, userWsProvider, sessionDataProvider);
  }

  /**
   * The Provider.get() calls run in this order, so if an earlier provider throws, the later fields
   * on the instance are never assigned.
   */
  @Override
  public void injectMembers(GetGuestOrderByBarcodeUC instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    injectGetOrderByBarcodeUC(instance, getOrderByBarcodeUCProvider.get());
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Each static inject method writes one package-visible field directly and stores whatever it is
   * given, null included, replacing any earlier value.
   */
  public static void injectUseCaseHandler(GetGuestOrderByBarcodeUC instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * The two use case dependencies are stored as given; this injector neither runs nor configures
   * them.
   */
  public static void injectCallWsCurrentUserUC(GetGuestOrderByBarcodeUC instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }

  public static void injectGetOrderByBarcodeUC(GetGuestOrderByBarcodeUC instance,
      GetOrderByBarcodeUC getOrderByBarcodeUC) {
    instance.getOrderByBarcodeUC = getOrderByBarcodeUC;
  }

  public static void injectUserWs(GetGuestOrderByBarcodeUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(GetGuestOrderByBarcodeUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
