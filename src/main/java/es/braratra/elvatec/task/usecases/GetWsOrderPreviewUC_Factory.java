/*
 * Builds GetWsOrderPreviewUC objects for Dagger. get() creates an instance with the no-argument
 * constructor, then sets its five dependencies through the static setters of
 * GetWsOrderPreviewUC_MembersInjector: wallet and address services, cart manager, cart repository
 * and session data. Each get() call makes a new object and asks each provider once, so any sharing
 * of dependencies is up to the providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsOrderPreviewUC_Factory implements Factory<GetWsOrderPreviewUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetWsOrderPreviewUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.walletWsProvider = walletWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public GetWsOrderPreviewUC get() {
    // newInstance leaves every injected field unset; the object is not usable for createCall or
    // onSuccess until these five assignments have run.
    GetWsOrderPreviewUC instance = newInstance();
    GetWsOrderPreviewUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the five providers; nothing is fetched from them until get() is
   * called.
   */
  public static GetWsOrderPreviewUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetWsOrderPreviewUC_Factory(walletWsProvider, addressWsProvider, cartManagerProvider, cartRepositoryProvider, mSessionDataProvider);
  }

  /**
   * Bare construction without injection, used by get() before the fields are set.
   */
  public static GetWsOrderPreviewUC newInstance() {
    return new GetWsOrderPreviewUC();
  }
}
