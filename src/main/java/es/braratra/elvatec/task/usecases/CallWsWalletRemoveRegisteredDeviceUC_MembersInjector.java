/*
 * Sets walletWs, the only injected field of CallWsWalletRemoveRegisteredDeviceUC. It does so
 * either through injectMembers, which takes a value from the stored provider, or through the
 * static injectWalletWs, which the factory calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class CallWsWalletRemoveRegisteredDeviceUC_MembersInjector implements MembersInjector<CallWsWalletRemoveRegisteredDeviceUC> {
  private final Provider<WalletWs> walletWsProvider;

  public CallWsWalletRemoveRegisteredDeviceUC_MembersInjector(
      Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<CallWsWalletRemoveRegisteredDeviceUC> create(
      Provider<WalletWs> walletWsProvider) {
    return new CallWsWalletRemoveRegisteredDeviceUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(CallWsWalletRemoveRegisteredDeviceUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class is
   * in the same package.
   */
  public static void injectWalletWs(CallWsWalletRemoveRegisteredDeviceUC instance,
      WalletWs walletWs) {
    instance.walletWs = walletWs;
  }
}
