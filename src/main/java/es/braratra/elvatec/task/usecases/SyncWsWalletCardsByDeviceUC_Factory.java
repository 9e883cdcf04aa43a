/*
 * Dagger factory for SyncWsWalletCardsByDeviceUC. get() builds an instance with the no-argument
 * constructor and sets its wallet service field through the members injector's static setter. The
 * stored provider is queried on every get() call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class SyncWsWalletCardsByDeviceUC_Factory implements Factory<SyncWsWalletCardsByDeviceUC> {
  private final Provider<WalletWs> walletWsProvider;

  public SyncWsWalletCardsByDeviceUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public SyncWsWalletCardsByDeviceUC get() {
    SyncWsWalletCardsByDeviceUC instance = newInstance();
    SyncWsWalletCardsByDeviceUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static SyncWsWalletCardsByDeviceUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new SyncWsWalletCardsByDeviceUC_Factory(walletWsProvider);
  }

  /**
   * Returns an instance whose wallet service field is still unset.
   */
  public static SyncWsWalletCardsByDeviceUC newInstance() {
    return new SyncWsWalletCardsByDeviceUC();
  }
}
