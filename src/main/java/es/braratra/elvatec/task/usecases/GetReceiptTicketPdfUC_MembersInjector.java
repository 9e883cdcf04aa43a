/*
 * Writes the wallet web service into a GetReceiptTicketPdfUC that already exists. injectMembers
 * pulls the value from the provider, and the factory calls the static setter directly with a value
 * it fetched itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetReceiptTicketPdfUC_MembersInjector
    implements MembersInjector<GetReceiptTicketPdfUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetReceiptTicketPdfUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<GetReceiptTicketPdfUC> create(Provider<WalletWs> walletWsProvider) {
    return new GetReceiptTicketPdfUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(GetReceiptTicketPdfUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  public static void injectWalletWs(
      GetReceiptTicketPdfUC instance, WalletWs walletWs) {
    // Plain field assignment with no null check, so the field has to stay visible within this
    // package.
    instance.walletWs = walletWs;
  }
}
