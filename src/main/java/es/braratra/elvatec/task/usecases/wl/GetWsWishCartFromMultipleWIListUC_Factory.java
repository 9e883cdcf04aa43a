/*
 * Dagger factory for GetWsWishCartFromMultipleWIListUC. get() constructs the use case without
 * arguments, then sets wishCartManager and mWs through the members injector's static helpers. Each
 * call to get() pulls new values from both providers, so sharing depends on the providers' own
 * scoping.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class GetWsWishCartFromMultipleWIListUC_Factory implements Factory<GetWsWishCartFromMultipleWIListUC> {
  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ServCartWs> mWsProvider;

  public GetWsWishCartFromMultipleWIListUC_Factory(Provider<WishCartManager> wishCartManagerProvider,
      Provider<ServCartWs> mWsProvider) {
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.mWsProvider = mWsProvider;
  }

  @Override
  public GetWsWishCartFromMultipleWIListUC get() {
    GetWsWishCartFromMultipleWIListUC instance = newInstance();
    // The constructor sets nothing, so both injections here are needed before the instance can
    // make a call or handle a response.
    GetWsWishCartFromMultipleWIListUC_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    GetWsWishCartFromMultipleWIListUC_MembersInjector.injectMWs(instance, mWsProvider.get());
    return instance;
  }

  public static GetWsWishCartFromMultipleWIListUC_Factory create(
      Provider<WishCartManager> wishCartManagerProvider, Provider<ServCartWs> mWsProvider) {
    return new GetWsWishCartFromMultipleWIListUC_Factory(wishCartManagerProvider, mWsProvider);
  }

  /**
   * Returns an uninjected instance; its wishCartManager and mWs fields stay null until they are
   * set.
   */
  public static GetWsWishCartFromMultipleWIListUC newInstance() {
    return new GetWsWishCartFromMultipleWIListUC();
  }
}
