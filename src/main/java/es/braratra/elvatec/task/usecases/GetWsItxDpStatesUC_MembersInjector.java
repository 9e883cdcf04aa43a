/*
 * Sets the address service and the session data on an existing GetWsItxDpStatesUC. injectMembers
 * pulls each value from its provider. The static setters take explicit values, and the factory
 * calls them directly after it creates an instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsItxDpStatesUC_MembersInjector implements MembersInjector<GetWsItxDpStatesUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsItxDpStatesUC_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsItxDpStatesUC> create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsItxDpStatesUC_MembersInjector(addressWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsItxDpStatesUC instance) {
    // Queries each provider once, address service first. Calling this again overwrites both fields
    // with the providers' current values.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * A direct field write, which relies on the field being package-private and in the same package.
   */
  public static void injectAddressWs(GetWsItxDpStatesUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsItxDpStatesUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
