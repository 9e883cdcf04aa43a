/*
 * Dagger members injector that fills the two injected fields of GetWsDistrictsListUC, an AddressWs
 * and a SessionData, on an instance that already exists. injectMembers takes one value from each
 * provider per call and passes it to the matching public static setter, which writes the
 * package-visible field directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsDistrictsListUC_MembersInjector implements MembersInjector<GetWsDistrictsListUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsDistrictsListUC_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsDistrictsListUC> create(
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsDistrictsListUC_MembersInjector(addressWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsDistrictsListUC instance) {
    // The providers are asked again on every call, so whether instances are shared depends on how
    // each provider is scoped.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectAddressWs(GetWsDistrictsListUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsDistrictsListUC instance,
      SessionData sessionData) {
    // The value is stored as given, with no null check.
    instance.sessionData = sessionData;
  }
}
