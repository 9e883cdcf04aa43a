/*
 * Sets the two dependencies of a DeleteWsWalletCardByGuidUC, its WalletWs and WalletManager, by
 * writing straight into the instance's fields. Providers are stored at construction and queried
 * once per injectMembers call. The static setters let other code set a single field with a value
 * it already holds.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class DeleteWsWalletCardByGuidUC_MembersInjector implements MembersInjector<DeleteWsWalletCardByGuidUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public DeleteWsWalletCardByGuidUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<DeleteWsWalletCardByGuidUC> create(
      Provider<WalletWs> walletWsProvider, Provider<WalletManager> walletManagerProvider) {
    return new DeleteWsWalletCardByGuidUC_MembersInjector(walletWsProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(DeleteWsWalletCardByGuidUC instance) {
    // WalletWs is set before WalletManager. Neither setter checks for null, so a provider that
    // returns null leaves that field null.
    injectWalletWs(instance, walletWsProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  public static void injectWalletWs(
      DeleteWsWalletCardByGuidUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectWalletManager(
      DeleteWsWalletCardByGuidUC instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
