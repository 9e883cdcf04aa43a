/*
 * Injects mCartWs and mSessionData into an existing GetWsShippingMethodsUniqueUC from stored
 * providers. The factory also calls the static setters directly, right after it constructs the
 * object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsShippingMethodsUniqueUC_MembersInjector implements MembersInjector<GetWsShippingMethodsUniqueUC> {
  private final Provider<CartWs> mCartWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetWsShippingMethodsUniqueUC_MembersInjector(Provider<CartWs> mCartWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mCartWsProvider = mCartWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<GetWsShippingMethodsUniqueUC> create(
      Provider<CartWs> mCartWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new GetWsShippingMethodsUniqueUC_MembersInjector(mCartWsProvider, mSessionDataProvider);
  }

  /**
   * Resolves mCartWs first and then mSessionData, once per call.
   */
  @Override
  public void injectMembers(GetWsShippingMethodsUniqueUC instance) {
    injectMCartWs(instance, mCartWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check.
   */
  public static void injectMCartWs(GetWsShippingMethodsUniqueUC instance, CartWs mCartWs) {
    instance.mCartWs = mCartWs;
  }

  public static void injectMSessionData(GetWsShippingMethodsUniqueUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
