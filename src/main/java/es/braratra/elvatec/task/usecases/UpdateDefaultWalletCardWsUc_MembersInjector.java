/*
 * Writes a WalletWs into the walletWs field of an existing UpdateDefaultWalletCardWsUc.
 * injectMembers draws one value from the provider per call and passes it to the static
 * injectWalletWs, which the factory also uses right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class UpdateDefaultWalletCardWsUc_MembersInjector implements MembersInjector<UpdateDefaultWalletCardWsUc> {
  private final Provider<WalletWs> walletWsProvider;

  public UpdateDefaultWalletCardWsUc_MembersInjector(Provider<WalletWs> walletWsProvider) {
    this.walletWsProvider = walletWsProvider;
  }

  public static MembersInjector<UpdateDefaultWalletCardWsUc> create(
      Provider<WalletWs> walletWsProvider) {
    return new UpdateDefaultWalletCardWsUc_MembersInjector(walletWsProvider);
  }

  @Override
  public void injectMembers(UpdateDefaultWalletCardWsUc instance) {
    injectWalletWs(instance, walletWsProvider.get());
  }

  public static void injectWalletWs(UpdateDefaultWalletCardWsUc instance, WalletWs walletWs) {
    // Plain field write with no null check, shared by both injection paths.
    instance.walletWs = walletWs;
  }
}
