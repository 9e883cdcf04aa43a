/*
 * Assigns the CartWs and SessionData dependencies of an already built
 * GetWsNonGrouppedShippingMethodsUniqueUC. injectMembers pulls one value from each provider and
 * hands it to the static setters, which the factory also calls directly when it builds a new
 * instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector implements MembersInjector<GetWsNonGrouppedShippingMethodsUniqueUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsNonGrouppedShippingMethodsUniqueUC> create(
      Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector(cartWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsNonGrouppedShippingMethodsUniqueUC instance) {
    injectCartWs(instance, cartWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes straight into the target's field, so that field must be visible from this package; the
   * setters never check for null and overwrite any earlier value.
   */
  public static void injectCartWs(GetWsNonGrouppedShippingMethodsUniqueUC instance,
      CartWs cartWs) {
    instance.cartWs = cartWs;
  }

  public static void injectSessionData(GetWsNonGrouppedShippingMethodsUniqueUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
