/*
 * Builds ActivateGiftCardUC objects in two steps: the no-argument constructor, then field
 * injection of GiftCardWs and SessionData through the static setters of
 * ActivateGiftCardUC_MembersInjector. Each get() creates a new instance and asks both providers
 * again, so whether the services are shared depends on how those providers are bound.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class ActivateGiftCardUC_Factory implements Factory<ActivateGiftCardUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ActivateGiftCardUC_Factory(
      Provider<GiftCardWs> giftCardWsProvider, Provider<SessionData> sessionDataProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ActivateGiftCardUC get() {
    // The constructor sets nothing, so both fields stay null until the two inject calls below run.
    ActivateGiftCardUC instance = newInstance();
    ActivateGiftCardUC_MembersInjector.injectGiftCardWs(instance, giftCardWsProvider.get());
    ActivateGiftCardUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static ActivateGiftCardUC_Factory create(
      Provider<GiftCardWs> giftCardWsProvider, Provider<SessionData> sessionDataProvider) {
    return new ActivateGiftCardUC_Factory(giftCardWsProvider, sessionDataProvider);
  }

  public static ActivateGiftCardUC newInstance() {
    return new ActivateGiftCardUC();
  }
}
