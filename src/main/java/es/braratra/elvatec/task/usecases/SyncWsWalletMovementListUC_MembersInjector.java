/*
 * Sets the wallet service field of an existing SyncWsWalletMovementListUC. injectMembers queries
 * the stored provider each time it runs and passes the result to the static setter, which the
 * factory also calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class SyncWsWalletMovementListUC_MembersInjector implements MembersInjector<SyncWsWalletMovementListUC> {
  private final Provider<WalletWs> walletWsProvider;

  public SyncWsWalletMovementListUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<SyncWsWalletMovementListUC> create(
      Provider<WalletWs> walletWsProvider) {
    return new SyncWsWalletMovementListUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(SyncWsWalletMovementListUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectWalletWs(SyncWsWalletMovementListUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }
}
