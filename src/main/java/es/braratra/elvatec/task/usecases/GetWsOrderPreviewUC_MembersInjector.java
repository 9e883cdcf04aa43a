/*
 * Fills the five injected fields of an existing GetWsOrderPreviewUC: wallet service, address
 * service, cart manager, cart repository and session data. injectMembers fetches one value from
 * each provider in that order and passes it to a matching static setter. The factory calls the
 * same setters on instances it builds itself. Nothing here checks for null, so a provider that
 * returns null leaves the field null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsOrderPreviewUC_MembersInjector implements MembersInjector<GetWsOrderPreviewUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetWsOrderPreviewUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.walletWsProvider = walletWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<GetWsOrderPreviewUC> create(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetWsOrderPreviewUC_MembersInjector(walletWsProvider, addressWsProvider, cartManagerProvider, cartRepositoryProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsOrderPreviewUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Writes the package-visible field directly; walletWs serves both the preview call and the
   * address lookup.
   */
  public static void injectWalletWs(GetWsOrderPreviewUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  /**
   * Only the pickup store lookup uses this service.
   */
  public static void injectAddressWs(GetWsOrderPreviewUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectCartManager(GetWsOrderPreviewUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectCartRepository(GetWsOrderPreviewUC instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * The session data receives the chosen shipping bundle after a successful lookup.
   */
  public static void injectMSessionData(GetWsOrderPreviewUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
