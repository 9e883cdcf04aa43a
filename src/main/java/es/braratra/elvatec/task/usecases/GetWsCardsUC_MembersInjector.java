/*
 * Sets walletWs on an existing GetWsCardsUC. injectMembers asks the stored provider for a value on
 * each call; the static injectWalletWs, which GetWsCardsUC_Factory also calls, writes it into the
 * field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetWsCardsUC_MembersInjector implements MembersInjector<GetWsCardsUC> {
  private final Provider<WalletWs> walletWsProvider;

  public GetWsCardsUC_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<GetWsCardsUC> create(Provider<WalletWs> walletWsProvider) {
    return new GetWsCardsUC_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(GetWsCardsUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  public static void injectWalletWs(GetWsCardsUC instance, WalletWs walletWs) {
    // A plain field write: null is stored without a check, and a later call replaces the earlier
    // value.
    instance.walletWs = walletWs;
  }
}
