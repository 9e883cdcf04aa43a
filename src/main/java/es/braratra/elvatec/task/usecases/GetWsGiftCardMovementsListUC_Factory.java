/*
 * Creates GetWsGiftCardMovementsListUC instances for Dagger: it calls the no-arg constructor, then
 * sets the wallet service field through GetWsGiftCardMovementsListUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetWsGiftCardMovementsListUC_Factory implements Factory<GetWsGiftCardMovementsListUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetWsGiftCardMovementsListUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public GetWsGiftCardMovementsListUC get() {
    // The wallet service comes from a new provider call on each get.
    GetWsGiftCardMovementsListUC instance = newInstance();
    GetWsGiftCardMovementsListUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static GetWsGiftCardMovementsListUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new GetWsGiftCardMovementsListUC_Factory(walletWsProvider);
  }

  public static GetWsGiftCardMovementsListUC newInstance() {
    return new GetWsGiftCardMovementsListUC();
  }
}
