/*
 * Sets the address service and the session data on an existing GetWsItxDpColoniesUC. injectMembers
 * pulls each value from its provider. The static setters take explicit values, and the factory
 * also calls them directly after it creates an instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsItxDpColoniesUC_MembersInjector implements MembersInjector<GetWsItxDpColoniesUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsItxDpColoniesUC_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsItxDpColoniesUC> create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsItxDpColoniesUC_MembersInjector(addressWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsItxDpColoniesUC instance) {
    // Each provider is queried once per call, in this order, so calling injectMembers twice may
    // replace both fields with new values.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * A plain field write, which is possible because the target field is package-private and in the
   * same package.
   */
  public static void injectAddressWs(GetWsItxDpColoniesUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsItxDpColoniesUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
