/*
 * Sets the giftCardWs and sessionData fields of a GetGiftCardBalanceUC that already exists, taking
 * one value from each of two Providers. injectMembers reads the giftCardWs provider first, then
 * the sessionData provider. The two static inject methods can also be called on their own by other
 * Dagger wiring that builds the instance itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class GetGiftCardBalanceUC_MembersInjector implements MembersInjector<GetGiftCardBalanceUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetGiftCardBalanceUC_MembersInjector(Provider<GiftCardWs> giftCardWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetGiftCardBalanceUC> create(
      Provider<GiftCardWs> giftCardWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetGiftCardBalanceUC_MembersInjector(giftCardWsProvider, sessionDataProvider);
  }

  /**
   * Each call asks both providers again, so whether the use case gets a shared or a fresh
   * dependency depends on how those providers are bound.
   */
  @Override
  public void injectMembers(GetGiftCardBalanceUC instance) {
    injectGiftCardWs(instance, giftCardWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectGiftCardWs(GetGiftCardBalanceUC instance,
      GiftCardWs giftCardWs) {
    instance.giftCardWs = giftCardWs;
  }

  public static void injectSessionData(GetGiftCardBalanceUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
