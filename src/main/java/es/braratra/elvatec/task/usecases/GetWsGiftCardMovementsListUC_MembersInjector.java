/*
 * Sets the single injected wallet service field of an existing GetWsGiftCardMovementsListUC. Both
 * injectMembers and the factory assign it through the static injectWalletWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetWsGiftCardMovementsListUC_MembersInjector implements MembersInjector<GetWsGiftCardMovementsListUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetWsGiftCardMovementsListUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<GetWsGiftCardMovementsListUC> create(
      Provider<WalletWs> walletWsProvider) {
    return new GetWsGiftCardMovementsListUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(GetWsGiftCardMovementsListUC instance) {
    // Asks the provider again on every injection.
    injectWalletWs(instance, walletWsProvider.get());
  }

  public static void injectWalletWs(GetWsGiftCardMovementsListUC instance,
      WalletWs walletWs) {
    instance.walletWs = walletWs;
  }
}
