/*
 * Writes the wallet web service into a GetReceiptDetailUC that already exists. injectMembers pulls
 * the value from the provider, and the factory calls the static setter directly with a value it
 * fetched itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetReceiptDetailUC_MembersInjector
    implements MembersInjector<GetReceiptDetailUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetReceiptDetailUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<GetReceiptDetailUC> create(Provider<WalletWs> walletWsProvider) {
    return new GetReceiptDetailUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(GetReceiptDetailUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  public static void injectWalletWs(
      GetReceiptDetailUC instance, WalletWs walletWs) {
    // Plain field assignment with no null check, so the field has to stay visible within this
    // package.
    instance.walletWs = walletWs;
  }
}
