/*
 * Dagger members injector that writes the session-data and address web-service dependencies into
 * an existing GetWsPackStationsUC, either from providers or from values passed in directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsPackStationsUC_MembersInjector
    implements MembersInjector<GetWsPackStationsUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  public GetWsPackStationsUC_MembersInjector(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
  }

  public static MembersInjector<GetWsPackStationsUC> create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    return new GetWsPackStationsUC_MembersInjector(sessionDataProvider, addressWsProvider);
  }

  /**
   * Takes a fresh value from each provider and assigns the fields, session data first.
   */
  @Override
  public void injectMembers(GetWsPackStationsUC instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
  }

  /**
   * Static setters write the use case's package-private fields directly. That is why those fields
   * carry no private modifier.
   */
  public static void injectSessionData(GetWsPackStationsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAddressWs(GetWsPackStationsUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }
}
