/*
 * Supplies GetReceiptTicketPdfUC objects: get builds one with the no-argument constructor and then
 * sets its wallet web service through the members injector, asking the provider again on each
 * call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetReceiptTicketPdfUC_Factory implements Factory<GetReceiptTicketPdfUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetReceiptTicketPdfUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public GetReceiptTicketPdfUC get() {
    // A new use case is created on each call; only the provider decides whether the wallet service
    // inside it is shared between instances.
    GetReceiptTicketPdfUC instance = newInstance();
    GetReceiptTicketPdfUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static GetReceiptTicketPdfUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new GetReceiptTicketPdfUC_Factory(walletWsProvider);
  }

  public static GetReceiptTicketPdfUC newInstance() {
    return new GetReceiptTicketPdfUC();
  }
}
