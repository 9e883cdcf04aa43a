/*
 * Builds ActivateGuestGiftCardUC through its four-argument constructor, so every dependency is
 * passed in at creation and there is no separate field-injection step. The constructor and create
 * only store the providers, and nothing is resolved until get(). Each get() asks every provider
 * again, including the one for ActivateGiftCardUC, so each guest instance receives whatever
 * ActivateGiftCardUC that binding supplies.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ActivateGuestGiftCardUC_Factory implements Factory<ActivateGuestGiftCardUC> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<ActivateGiftCardUC> activateGiftCardUCProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ActivateGuestGiftCardUC_Factory(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ActivateGiftCardUC> activateGiftCardUCProvider,
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.activateGiftCardUCProvider = activateGiftCardUCProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ActivateGuestGiftCardUC get() {
    // Arguments follow the constructor's parameter order: handler, activation use case, user
    // service, session. Reordering the parameters there needs the same change here and in
    // newInstance.
    return newInstance(
        useCaseHandlerProvider.get(), activateGiftCardUCProvider.get(), userWsProvider.get(), sessionDataProvider.get());
  }

  public static ActivateGuestGiftCardUC_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ActivateGiftCardUC> activateGiftCardUCProvider,
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new ActivateGuestGiftCardUC_Factory(
        useCaseHandlerProvider, activateGiftCardUCProvider, userWsProvider, sessionDataProvider);
  }

  public static ActivateGuestGiftCardUC newInstance(
      UseCaseHandler useCaseHandler,
      ActivateGiftCardUC activateGiftCardUC,
      UserWs userWs,
      SessionData sessionData) {
    return new ActivateGuestGiftCardUC(
        useCaseHandler, activateGiftCardUC, userWs, sessionData);
  }
}
