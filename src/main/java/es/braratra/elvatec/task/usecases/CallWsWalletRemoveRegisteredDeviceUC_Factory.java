/*
 * Provides CallWsWalletRemoveRegisteredDeviceUC instances. Each get() creates the use case with
 * its empty constructor and sets walletWs from the stored provider through the members injector's
 * static setter, so the returned object can build calls.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class CallWsWalletRemoveRegisteredDeviceUC_Factory implements Factory<CallWsWalletRemoveRegisteredDeviceUC> {
  private final Provider<WalletWs> walletWsProvider;

  public CallWsWalletRemoveRegisteredDeviceUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public CallWsWalletRemoveRegisteredDeviceUC get() {
    CallWsWalletRemoveRegisteredDeviceUC instance = newInstance();
    CallWsWalletRemoveRegisteredDeviceUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static CallWsWalletRemoveRegisteredDeviceUC_Factory create(
      Provider<WalletWs> walletWsProvider) {
    return new CallWsWalletRemoveRegisteredDeviceUC_Factory(walletWsProvider);
  }

  /**
   * walletWs is still unset here, and createCall needs it before it can build a request.
   */
  public static CallWsWalletRemoveRegisteredDeviceUC newInstance() {
    return new CallWsWalletRemoveRegisteredDeviceUC();
  }
}
