/*
 * Fills the addressWs and sessionData fields of an existing GetAddressConfigUC. injectMembers
 * reads one value from each provider in turn and passes it to the matching static setter. The
 * factory calls these setters itself after construction, so both paths set the fields the same
 * way. Direct field writes mean this class must share the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetAddressConfigUC_MembersInjector implements MembersInjector<GetAddressConfigUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetAddressConfigUC_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetAddressConfigUC> create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetAddressConfigUC_MembersInjector(addressWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetAddressConfigUC instance) {
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the package-visible field directly; the value passes through unchanged.
   */
  public static void injectAddressWs(GetAddressConfigUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  /**
   * Any earlier session data on the instance is replaced, not merged.
   */
  public static void injectSessionData(GetAddressConfigUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
