/*
 * Builds wired GetWsPaymentsAndCardsUC instances. It holds one provider for each dependency. On
 * each get it creates the use case through its no-argument constructor and then fills the four
 * fields through the members injector's static setters. Every call returns a new instance and asks
 * each provider once.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsPaymentsAndCardsUC_Factory implements Factory<GetWsPaymentsAndCardsUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsPaymentsAndCardsUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  /**
   * Construction comes before injection, so the constructor cannot use walletWs, orderWs,
   * sessionData or cartManager; they stay null until the four inject calls run.
   */
  @Override
  public GetWsPaymentsAndCardsUC get() {
    GetWsPaymentsAndCardsUC instance = newInstance();
    GetWsPaymentsAndCardsUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    GetWsPaymentsAndCardsUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetWsPaymentsAndCardsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsPaymentsAndCardsUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static GetWsPaymentsAndCardsUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GetWsPaymentsAndCardsUC_Factory(walletWsProvider, orderWsProvider, sessionDataProvider, cartManagerProvider);
  }

  /**
   * Plain construction with no injection; callers must set the fields themselves before createCall
   * or onSuccess run.
   */
  public static GetWsPaymentsAndCardsUC newInstance() {
    return new GetWsPaymentsAndCardsUC();
  }
}
