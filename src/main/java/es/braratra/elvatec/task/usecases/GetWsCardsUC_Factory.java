/*
 * Produces a new GetWsCardsUC on each get call. It first runs the constructor, which creates the
 * empty walletCards list, then sets walletWs from the stored provider through
 * GetWsCardsUC_MembersInjector.injectWalletWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetWsCardsUC_Factory implements Factory<GetWsCardsUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetWsCardsUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public GetWsCardsUC get() {
    GetWsCardsUC instance = newInstance();
    // walletWs must be set before createCall runs, because createCall calls it.
    GetWsCardsUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static GetWsCardsUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new GetWsCardsUC_Factory(walletWsProvider);
  }

  public static GetWsCardsUC newInstance() {
    return new GetWsCardsUC();
  }
}
