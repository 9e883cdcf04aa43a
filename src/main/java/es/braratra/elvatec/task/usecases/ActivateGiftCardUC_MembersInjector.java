/*
 * Assigns GiftCardWs and SessionData into the @Inject fields of an ActivateGiftCardUC that already
 * exists. injectMembers pulls a value from each provider on every call, so calling it twice
 * replaces both fields. The static setters take ready values and are also what
 * ActivateGiftCardUC_Factory calls right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class ActivateGiftCardUC_MembersInjector
    implements MembersInjector<ActivateGiftCardUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ActivateGiftCardUC_MembersInjector(
      Provider<GiftCardWs> giftCardWsProvider, Provider<SessionData> sessionDataProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<ActivateGiftCardUC> create(
      Provider<GiftCardWs> giftCardWsProvider, Provider<SessionData> sessionDataProvider) {
    return new ActivateGiftCardUC_MembersInjector(giftCardWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ActivateGiftCardUC instance) {
    injectGiftCardWs(instance, giftCardWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectGiftCardWs(ActivateGiftCardUC instance, GiftCardWs giftCardWs) {
    // Direct assignment works only because the field is package-private and this class is in the
    // same package; a private field could not be set from here.
    instance.giftCardWs = giftCardWs;
  }

  public static void injectSessionData(ActivateGiftCardUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
