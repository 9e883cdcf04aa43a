/*
 * Builds AddOrRemoveWsFavouritePhysicalStoreUC for Dagger. The factory creates the use case with
 * its empty constructor and then sets its session and address-service fields through the members
 * injector's static setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class AddOrRemoveWsFavouritePhysicalStoreUC_Factory implements Factory<AddOrRemoveWsFavouritePhysicalStoreUC> {
  /**
   * Providers are only asked for values inside get().
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  public AddOrRemoveWsFavouritePhysicalStoreUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
  }

  @Override
  public AddOrRemoveWsFavouritePhysicalStoreUC get() {
    // The instance is built before either field is set, so both are null during construction.
    AddOrRemoveWsFavouritePhysicalStoreUC instance = newInstance();
    AddOrRemoveWsFavouritePhysicalStoreUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AddOrRemoveWsFavouritePhysicalStoreUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards both providers to the constructor.
   */
  public static AddOrRemoveWsFavouritePhysicalStoreUC_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    return new AddOrRemoveWsFavouritePhysicalStoreUC_Factory(sessionDataProvider, addressWsProvider);
  }

  /**
   * Returns an instance whose sessionData and addressWs are still null until injected.
   */
  public static AddOrRemoveWsFavouritePhysicalStoreUC newInstance() {
    return new AddOrRemoveWsFavouritePhysicalStoreUC();
  }
}
