/*
 * Builds a GetGuestGiftCardBalanceUC for Dagger through its four-argument constructor, not through
 * field injection. get() reads the UseCaseHandler provider, the GetGiftCardBalanceUC held by
 * activateGiftCardUCProvider, the UserWs provider and the SessionData provider once each, in that
 * order, and passes the values straight to newInstance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GetGuestGiftCardBalanceUC_Factory implements Factory<GetGuestGiftCardBalanceUC> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetGiftCardBalanceUC> activateGiftCardUCProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetGuestGiftCardBalanceUC_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGiftCardBalanceUC> activateGiftCardUCProvider,
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.activateGiftCardUCProvider = activateGiftCardUCProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * The provider values are passed in the constructor's parameter order. Because each parameter
   * has a distinct type, swapping two of them would not compile, but the sequence here decides
   * which dependency is resolved first.
   */
  @Override
  public GetGuestGiftCardBalanceUC get() {
    return newInstance(useCaseHandlerProvider.get(), activateGiftCardUCProvider.get(), userWsProvider.get(), sessionDataProvider.get());
  }

  public static GetGuestGiftCardBalanceUC_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGiftCardBalanceUC> activateGiftCardUCProvider,
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetGuestGiftCardBalanceUC_Factory(useCaseHandlerProvider, activateGiftCardUCProvider, userWsProvider, sessionDataProvider);
  }

  /**
   * Static, so other wiring code can build the use case from values it already has, without going
   * through Providers.
   */
  public static GetGuestGiftCardBalanceUC newInstance(UseCaseHandler useCaseHandler,
      GetGiftCardBalanceUC activateGiftCardUC, UserWs userWs, SessionData sessionData) {
    return new GetGuestGiftCardBalanceUC(useCaseHandler, activateGiftCardUC, userWs, sessionData);
  }
}
