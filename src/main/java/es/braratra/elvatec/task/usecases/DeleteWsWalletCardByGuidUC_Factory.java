/*
 * Creates DeleteWsWalletCardByGuidUC objects for Dagger: get() calls the no-argument constructor,
 * then writes walletWs and walletManager from the two stored providers through
 * DeleteWsWalletCardByGuidUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class DeleteWsWalletCardByGuidUC_Factory implements Factory<DeleteWsWalletCardByGuidUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public DeleteWsWalletCardByGuidUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public DeleteWsWalletCardByGuidUC get() {
    // The constructor sets no fields, so an object from newInstance alone has null walletWs and
    // walletManager until both inject calls below run.
    DeleteWsWalletCardByGuidUC instance = newInstance();
    DeleteWsWalletCardByGuidUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    DeleteWsWalletCardByGuidUC_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    return instance;
  }

  public static DeleteWsWalletCardByGuidUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new DeleteWsWalletCardByGuidUC_Factory(walletWsProvider, walletManagerProvider);
  }

  public static DeleteWsWalletCardByGuidUC newInstance() {
    return new DeleteWsWalletCardByGuidUC();
  }
}
