/*
 * Builds AddWsFavouritePhysicalStoreUC objects for Dagger: get creates an instance with the
 * no-argument constructor, then fills its sessionData and addressWs fields through the members
 * injector's static setters. It takes a new value from each provider on every call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class AddWsFavouritePhysicalStoreUC_Factory implements Factory<AddWsFavouritePhysicalStoreUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  public AddWsFavouritePhysicalStoreUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
  }

  @Override
  public AddWsFavouritePhysicalStoreUC get() {
    // Construction has to come first because the injector writes straight into fields of an
    // existing object. Each get call returns a new use case, and whether the injected values are
    // shared between use cases depends on how the providers are scoped.
    AddWsFavouritePhysicalStoreUC instance = newInstance();
    AddWsFavouritePhysicalStoreUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AddWsFavouritePhysicalStoreUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    return instance;
  }

  public static AddWsFavouritePhysicalStoreUC_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    return new AddWsFavouritePhysicalStoreUC_Factory(sessionDataProvider, addressWsProvider);
  }

  public static AddWsFavouritePhysicalStoreUC newInstance() {
    return new AddWsFavouritePhysicalStoreUC();
  }
}
