/*
 * Sets the address service and the session data on an existing GetWsItxDpMunicipalitiesUC.
 * injectMembers pulls each value from its provider. The static setters accept explicit values, and
 * the factory also calls them right after it creates an instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsItxDpMunicipalitiesUC_MembersInjector implements MembersInjector<GetWsItxDpMunicipalitiesUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsItxDpMunicipalitiesUC_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsItxDpMunicipalitiesUC> create(
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsItxDpMunicipalitiesUC_MembersInjector(addressWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsItxDpMunicipalitiesUC instance) {
    // The providers are queried once per call, address service first. A second call replaces both
    // fields with whatever the providers then return.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * A direct write to a package-private field, possible only because this class shares the
   * package.
   */
  public static void injectAddressWs(GetWsItxDpMunicipalitiesUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsItxDpMunicipalitiesUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
