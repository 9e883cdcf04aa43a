/*
 * Fills walletWs and cartManager on a GetWsWalletInfoUC that already exists. injectMembers takes
 * one value from each stored provider and passes it to the static setters. The factory calls those
 * same setters directly after construction, and both paths set walletWs first.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsWalletInfoUC_MembersInjector implements MembersInjector<GetWsWalletInfoUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsWalletInfoUC_MembersInjector(
      Provider<WalletWs> walletWsProvider, Provider<CartManager> cartManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public void injectMembers(GetWsWalletInfoUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static MembersInjector<GetWsWalletInfoUC> create(
      Provider<WalletWs> walletWsProvider, Provider<CartManager> cartManagerProvider) {
    return new GetWsWalletInfoUC_MembersInjector(walletWsProvider, cartManagerProvider);
  }

  public static void injectWalletWs(
      GetWsWalletInfoUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectCartManager(
      GetWsWalletInfoUC instance, CartManager cartManager) {
    // A direct write works only because cartManager is package-private and this class is in the
    // same package.
    instance.cartManager = cartManager;
  }
}
