/*
 * Supplies GetReceiptsUC objects: get builds one with the no-argument constructor and then sets
 * its wallet web service through the members injector, asking the provider again on each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetReceiptsUC_Factory implements Factory<GetReceiptsUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetReceiptsUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public GetReceiptsUC get() {
    // A new use case is created on each call; only the provider decides whether the wallet service
    // is shared.
    GetReceiptsUC instance = newInstance();
    GetReceiptsUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static GetReceiptsUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new GetReceiptsUC_Factory(walletWsProvider);
  }

  public static GetReceiptsUC newInstance() {
    return new GetReceiptsUC();
  }
}
