/*
 * Sets the wallet service field of an existing SyncWsWalletCardsByDeviceUC. injectMembers asks the
 * stored provider for a value each time it runs and passes it to the static setter, which the
 * factory also calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class SyncWsWalletCardsByDeviceUC_MembersInjector implements MembersInjector<SyncWsWalletCardsByDeviceUC> {
  private final Provider<WalletWs> walletWsProvider;

  public SyncWsWalletCardsByDeviceUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<SyncWsWalletCardsByDeviceUC> create(
      Provider<WalletWs> walletWsProvider) {
    return new SyncWsWalletCardsByDeviceUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(SyncWsWalletCardsByDeviceUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectWalletWs(SyncWsWalletCardsByDeviceUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }
}
