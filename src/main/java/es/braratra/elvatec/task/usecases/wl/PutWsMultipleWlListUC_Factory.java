/*
 * Dagger factory for PutWsMultipleWlListUC. get() calls the no-argument constructor, then sets
 * wishCartManager and serveCartWs through the members injector. Each call takes new values from
 * both providers, so whether instances are shared depends on how those providers are scoped.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class PutWsMultipleWlListUC_Factory implements Factory<PutWsMultipleWlListUC> {
  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ServCartWs> serveCartWsProvider;

  public PutWsMultipleWlListUC_Factory(Provider<WishCartManager> wishCartManagerProvider,
      Provider<ServCartWs> serveCartWsProvider) {
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.serveCartWsProvider = serveCartWsProvider;
  }

  @Override
  public PutWsMultipleWlListUC get() {
    PutWsMultipleWlListUC instance = newInstance();
    // Both injections are needed before use, since the constructor leaves the service and the
    // manager null.
    PutWsMultipleWlListUC_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    PutWsMultipleWlListUC_MembersInjector.injectServeCartWs(instance, serveCartWsProvider.get());
    return instance;
  }

  public static PutWsMultipleWlListUC_Factory create(
      Provider<WishCartManager> wishCartManagerProvider, Provider<ServCartWs> serveCartWsProvider) {
    // The provider order here is manager first, then service; both are stored as given.
    return new PutWsMultipleWlListUC_Factory(wishCartManagerProvider, serveCartWsProvider);
  }

  public static PutWsMultipleWlListUC newInstance() {
    // Returns an instance with no dependencies set; callers must inject both fields before running
    // it.
    return new PutWsMultipleWlListUC();
  }
}
