/*
 * Fills the four injectable fields of an existing GetWsPaymentsAndCardsUC from providers.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes the package-visible field directly. The factory reuses these same setters after it
 * constructs the use case itself, so both paths assign the fields in the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsPaymentsAndCardsUC_MembersInjector implements MembersInjector<GetWsPaymentsAndCardsUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsPaymentsAndCardsUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  /**
   * Stores the providers without calling them.
   */
  public static MembersInjector<GetWsPaymentsAndCardsUC> create(Provider<WalletWs> walletWsProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
      return new GetWsPaymentsAndCardsUC_MembersInjector(walletWsProvider, orderWsProvider, sessionDataProvider, cartManagerProvider);
  }

  /**
   * Each call fetches fresh values from all four providers and overwrites any fields already set,
   * one provider call per field in declaration order.
   */
  @Override
  public void injectMembers(GetWsPaymentsAndCardsUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Each static setter assigns the value as given, including null, and replaces whatever the
   * instance held before.
   */
  public static void injectWalletWs(GetWsPaymentsAndCardsUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectOrderWs(GetWsPaymentsAndCardsUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectSessionData(GetWsPaymentsAndCardsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(GetWsPaymentsAndCardsUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
