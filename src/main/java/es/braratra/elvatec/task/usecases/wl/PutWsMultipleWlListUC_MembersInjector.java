/*
 * Dagger members injector that fills the package-visible wishCartManager and serveCartWs fields of
 * a PutWsMultipleWlListUC after it is built. The two providers are kept from construction or from
 * create, and each injectMembers call pulls one fresh value from each. The static inject methods
 * assign a single field directly, so they can also be called with values that come from elsewhere.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class PutWsMultipleWlListUC_MembersInjector implements MembersInjector<PutWsMultipleWlListUC> {
  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ServCartWs> serveCartWsProvider;

  public PutWsMultipleWlListUC_MembersInjector(Provider<WishCartManager> wishCartManagerProvider,
      Provider<ServCartWs> serveCartWsProvider) {
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.serveCartWsProvider = serveCartWsProvider;
  }

  public static MembersInjector<PutWsMultipleWlListUC> create(
      Provider<WishCartManager> wishCartManagerProvider, Provider<ServCartWs> serveCartWsProvider) {
    return new PutWsMultipleWlListUC_MembersInjector(wishCartManagerProvider, serveCartWsProvider);
  }

  @Override
  public void injectMembers(PutWsMultipleWlListUC instance) {
    // The cart manager is set before the web service client, and each provider's get() is called
    // once per injected instance.
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectServeCartWs(instance, serveCartWsProvider.get());
  }

  public static void injectWishCartManager(PutWsMultipleWlListUC instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectServeCartWs(PutWsMultipleWlListUC instance, ServCartWs serveCartWs) {
    instance.serveCartWs = serveCartWs;
  }
}
