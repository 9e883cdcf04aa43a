/*
 * Supplies GetGiftCardBalanceUC instances for Dagger. get creates a bare instance through
 * newInstance, then sets giftCardWs and afterwards sessionData. Each value is drawn from its held
 * Provider and passed through the static setters of GetGiftCardBalanceUC_MembersInjector. Both
 * fields must be set before the instance is returned, because createCall uses giftCardWs to make
 * the request and sessionData to get the store id.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class GetGiftCardBalanceUC_Factory implements Factory<GetGiftCardBalanceUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetGiftCardBalanceUC_Factory(Provider<GiftCardWs> giftCardWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetGiftCardBalanceUC get() {
    GetGiftCardBalanceUC instance = newInstance();
    GetGiftCardBalanceUC_MembersInjector.injectGiftCardWs(instance, giftCardWsProvider.get());
    GetGiftCardBalanceUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor taking the same two providers.
   */
  public static GetGiftCardBalanceUC_Factory create(Provider<GiftCardWs> giftCardWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetGiftCardBalanceUC_Factory(giftCardWsProvider, sessionDataProvider);
  }

  public static GetGiftCardBalanceUC newInstance() {
    return new GetGiftCardBalanceUC();
  }
}
