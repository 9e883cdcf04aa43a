/*
 * Supplies GetReceiptDetailUC objects: get builds one with the no-argument constructor and then
 * sets its wallet web service through the members injector, asking the provider again on each
 * call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetReceiptDetailUC_Factory implements Factory<GetReceiptDetailUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetReceiptDetailUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public GetReceiptDetailUC get() {
    // A new use case is created on each call; only the provider decides whether the wallet service
    // inside it is shared.
    GetReceiptDetailUC instance = newInstance();
    GetReceiptDetailUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static GetReceiptDetailUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new GetReceiptDetailUC_Factory(walletWsProvider);
  }

  public static GetReceiptDetailUC newInstance() {
    return new GetReceiptDetailUC();
  }
}
