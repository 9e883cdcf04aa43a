/*
 * Dagger members injector that sets the two package-visible fields of an existing
 * GetWsWishCartFromMultipleWIListUC. injectMembers takes one value from each provider and passes
 * it to the static helpers. The factory calls the same helpers after construction, so both ways of
 * building the use case end with the same fields set.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class GetWsWishCartFromMultipleWIListUC_MembersInjector implements MembersInjector<GetWsWishCartFromMultipleWIListUC> {
  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<ServCartWs> mWsProvider;

  public GetWsWishCartFromMultipleWIListUC_MembersInjector(
      Provider<WishCartManager> wishCartManagerProvider, Provider<ServCartWs> mWsProvider) {
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.mWsProvider = mWsProvider;
  }

  public static MembersInjector<GetWsWishCartFromMultipleWIListUC> create(
      Provider<WishCartManager> wishCartManagerProvider, Provider<ServCartWs> mWsProvider) {
    return new GetWsWishCartFromMultipleWIListUC_MembersInjector(wishCartManagerProvider, mWsProvider);
  }

  @Override
  public void injectMembers(GetWsWishCartFromMultipleWIListUC instance) {
    injectWishCartManager(instance, wishCartManagerProvider.get());
    // Each injectMembers call asks mWsProvider again, so injecting the same instance twice may
    // replace its service.
    injectMWs(instance, mWsProvider.get());
  }

  public static void injectWishCartManager(GetWsWishCartFromMultipleWIListUC instance,
      WishCartManager wishCartManager) {
    // Plain assignment to a package-private field; nothing is checked, so a null from the provider
    // is stored as null.
    instance.wishCartManager = wishCartManager;
  }

  public static void injectMWs(GetWsWishCartFromMultipleWIListUC instance, ServCartWs mWs) {
    // The helper is named after the field mWs, and the factory uses it under that name.
    instance.mWs = mWs;
  }
}
