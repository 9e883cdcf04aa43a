/*
 * Writes the wallet web service into a GetReceiptsUC that already exists. injectMembers pulls the
 * value from the provider, and the factory calls the static setter directly with a value it
 * fetched itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetReceiptsUC_MembersInjector implements MembersInjector<GetReceiptsUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetReceiptsUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<GetReceiptsUC> create(Provider<WalletWs> walletWsProvider) {
    return new GetReceiptsUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(GetReceiptsUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  public static void injectWalletWs(GetReceiptsUC instance, WalletWs walletWs) {
    // Plain field assignment with no null check, so the field has to stay visible within this
    // package.
    instance.walletWs = walletWs;
  }
}
