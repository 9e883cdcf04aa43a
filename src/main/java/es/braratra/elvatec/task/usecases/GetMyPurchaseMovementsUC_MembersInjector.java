/*
 * Sets the mWalletWs field on a GetMyPurchaseMovementsUC that already exists. injectMembers takes
 * the service from its provider, while the static injectMWalletWs takes it as an argument.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetMyPurchaseMovementsUC_MembersInjector implements MembersInjector<GetMyPurchaseMovementsUC> {
  private final Provider<WalletWs> mWalletWsProvider;

  public GetMyPurchaseMovementsUC_MembersInjector(Provider<WalletWs> mWalletWsProvider) {
    this.mWalletWsProvider = mWalletWsProvider;
  }

  public static MembersInjector<GetMyPurchaseMovementsUC> create(Provider<WalletWs> mWalletWsProvider) {
    return new GetMyPurchaseMovementsUC_MembersInjector(mWalletWsProvider);
  }

  @Override
  public void injectMembers(GetMyPurchaseMovementsUC instance) {
    injectMWalletWs(instance, mWalletWsProvider.get());
  }

  public static void injectMWalletWs(GetMyPurchaseMovementsUC instance, WalletWs mWalletWs) {
    // Assigned directly, so the field must stay reachable from this package; no null check is
    // made.
    instance.mWalletWs = mWalletWs;
  }
}
