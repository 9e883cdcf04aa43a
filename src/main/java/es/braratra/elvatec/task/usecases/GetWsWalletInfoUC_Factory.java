/*
 * Builds GetWsWalletInfoUC for Dagger. newInstance calls the empty constructor, then get sets
 * walletWs and cartManager through the static setters of GetWsWalletInfoUC_MembersInjector. Each
 * provider is read once per get call, and create and the constructor only store the providers.
 * cartManager must be set before createCall runs, because it supplies the cart id.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsWalletInfoUC_Factory implements Factory<GetWsWalletInfoUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsWalletInfoUC_Factory(
      Provider<WalletWs> walletWsProvider, Provider<CartManager> cartManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public GetWsWalletInfoUC get() {
    GetWsWalletInfoUC instance = newInstance();
    GetWsWalletInfoUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    GetWsWalletInfoUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static GetWsWalletInfoUC_Factory create(
      Provider<WalletWs> walletWsProvider, Provider<CartManager> cartManagerProvider) {
    return new GetWsWalletInfoUC_Factory(walletWsProvider, cartManagerProvider);
  }

  public static GetWsWalletInfoUC newInstance() {
    return new GetWsWalletInfoUC();
  }
}
