/*
 * Builds UpdateDefaultWalletCardWsUc instances for Dagger. get() calls the no-argument
 * constructor, then sets the walletWs field from the stored provider through the members
 * injector's static helper.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class UpdateDefaultWalletCardWsUc_Factory implements Factory<UpdateDefaultWalletCardWsUc> {
  private final Provider<WalletWs> walletWsProvider;

  public UpdateDefaultWalletCardWsUc_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public UpdateDefaultWalletCardWsUc get() {
    // Each get() returns a new instance and asks the provider once.
    UpdateDefaultWalletCardWsUc instance = newInstance();
    UpdateDefaultWalletCardWsUc_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static UpdateDefaultWalletCardWsUc_Factory create(Provider<WalletWs> walletWsProvider) {
    return new UpdateDefaultWalletCardWsUc_Factory(walletWsProvider);
  }

  /**
   * Returns an instance whose walletWs is still unset; get() is the path that fills it.
   */
  public static UpdateDefaultWalletCardWsUc newInstance() {
    return new UpdateDefaultWalletCardWsUc();
  }
}
