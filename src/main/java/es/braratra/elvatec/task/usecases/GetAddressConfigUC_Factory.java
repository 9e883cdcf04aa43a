/*
 * Dagger factory for GetAddressConfigUC. get() builds the instance with its no-argument
 * constructor, then writes addressWs and sessionData through the static setters of
 * GetAddressConfigUC_MembersInjector. create only wraps the two providers. newInstance returns an
 * instance with neither field set, so it is not usable until both are injected.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetAddressConfigUC_Factory implements Factory<GetAddressConfigUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetAddressConfigUC_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetAddressConfigUC get() {
    // A new use case is built on every call, and each provider is asked again for its value.
    GetAddressConfigUC instance = newInstance();
    GetAddressConfigUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetAddressConfigUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetAddressConfigUC_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetAddressConfigUC_Factory(addressWsProvider, sessionDataProvider);
  }

  public static GetAddressConfigUC newInstance() {
    return new GetAddressConfigUC();
  }
}
