/*
 * Dagger factory for SyncWsWalletMovementListUC. get() creates an instance with the no-argument
 * constructor, then sets its wallet service from the stored provider through the members
 * injector's static setter. The provider is queried on every call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class SyncWsWalletMovementListUC_Factory implements Factory<SyncWsWalletMovementListUC> {
  private final Provider<WalletWs> walletWsProvider;

  public SyncWsWalletMovementListUC_Factory(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  @Override
  public SyncWsWalletMovementListUC get() {
    SyncWsWalletMovementListUC instance = newInstance();
    SyncWsWalletMovementListUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    return instance;
  }

  public static SyncWsWalletMovementListUC_Factory create(Provider<WalletWs> walletWsProvider) {
    return new SyncWsWalletMovementListUC_Factory(walletWsProvider);
  }

  /**
   * Returns an instance whose wallet service field is still unset.
   */
  public static SyncWsWalletMovementListUC newInstance() {
    return new SyncWsWalletMovementListUC();
  }
}
