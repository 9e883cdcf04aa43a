/*
 * Dagger factory for GetWsMultipleWlListUC. get() builds the use case with its no-argument
 * constructor, then sets its two fields through the members injector. On every call it asks each
 * provider for a value, so whether instances are shared depends on how those providers are scoped.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class GetWsMultipleWlListUC_Factory implements Factory<GetWsMultipleWlListUC> {
  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ServCartWs> serveCartProvider;

  public GetWsMultipleWlListUC_Factory(Provider<WishCartManager> wishCartManagerProvider,
      Provider<ServCartWs> serveCartProvider) {
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.serveCartProvider = serveCartProvider;
  }

  @Override
  public GetWsMultipleWlListUC get() {
    GetWsMultipleWlListUC instance = newInstance();
    // Injection must come after construction, because the constructor takes no dependencies and
    // leaves both fields null.
    GetWsMultipleWlListUC_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    GetWsMultipleWlListUC_MembersInjector.injectServeCart(instance, serveCartProvider.get());
    return instance;
  }

  public static GetWsMultipleWlListUC_Factory create(Provider<WishCartManager> wishCartManagerProvider,
      Provider<ServCartWs> serveCartProvider) {
    return new GetWsMultipleWlListUC_Factory(wishCartManagerProvider, serveCartProvider);
  }

  /**
   * Returns an instance with no fields set; a caller using this directly must inject
   * wishCartManager and serveCart before running the use case.
   */
  public static GetWsMultipleWlListUC newInstance() {
    return new GetWsMultipleWlListUC();
  }
}
