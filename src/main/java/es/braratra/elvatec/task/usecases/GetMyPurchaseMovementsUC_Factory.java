/*
 * Builds GetMyPurchaseMovementsUC for injection. newInstance() runs the no-argument constructor,
 * then get() asks mWalletWsProvider for a WalletWs and sets it on the mWalletWs field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

public final class GetMyPurchaseMovementsUC_Factory implements Factory<GetMyPurchaseMovementsUC> {
  private final Provider<WalletWs> mWalletWsProvider;

  public GetMyPurchaseMovementsUC_Factory(Provider<WalletWs> mWalletWsProvider) {
    this.mWalletWsProvider = mWalletWsProvider;
  }

  @Override
  public GetMyPurchaseMovementsUC get() {
    // Each get() yields a new use case and queries the provider again; until the setter runs,
    // mWalletWs is null.
    GetMyPurchaseMovementsUC instance = newInstance();
    GetMyPurchaseMovementsUC_MembersInjector.injectMWalletWs(instance, mWalletWsProvider.get());
    return instance;
  }

  public static GetMyPurchaseMovementsUC_Factory create(Provider<WalletWs> mWalletWsProvider) {
    return new GetMyPurchaseMovementsUC_Factory(mWalletWsProvider);
  }

  public static GetMyPurchaseMovementsUC newInstance() {
    return new GetMyPurchaseMovementsUC();
  }
}
