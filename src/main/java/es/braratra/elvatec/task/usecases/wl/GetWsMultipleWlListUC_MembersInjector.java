/*
 * Dagger members injector that fills the two package-visible fields of an existing
 * GetWsMultipleWlListUC. injectMembers takes one value from each provider and sets it through the
 * static helpers. The factory calls those same helpers directly, so both paths assign the fields
 * in the same way.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class GetWsMultipleWlListUC_MembersInjector implements MembersInjector<GetWsMultipleWlListUC> {
  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ServCartWs> serveCartProvider;

  public GetWsMultipleWlListUC_MembersInjector(Provider<WishCartManager> wishCartManagerProvider,
      Provider<ServCartWs> serveCartProvider) {
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.serveCartProvider = serveCartProvider;
  }

  public static MembersInjector<GetWsMultipleWlListUC> create(
      Provider<WishCartManager> wishCartManagerProvider, Provider<ServCartWs> serveCartProvider) {
    return new GetWsMultipleWlListUC_MembersInjector(wishCartManagerProvider, serveCartProvider);
  }

  @Override
  public void injectMembers(GetWsMultipleWlListUC instance) {
    // The manager is assigned first, then the service; the order only matters if a provider's
    // get() depends on the other.
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectServeCart(instance, serveCartProvider.get());
  }

  public static void injectWishCartManager(GetWsMultipleWlListUC instance,
      WishCartManager wishCartManager) {
    // Direct field assignment works because the field is package-private and this class is in the
    // same package.
    instance.wishCartManager = wishCartManager;
  }

  public static void injectServeCart(GetWsMultipleWlListUC instance, ServCartWs serveCart) {
    instance.serveCart = serveCart;
  }
}
