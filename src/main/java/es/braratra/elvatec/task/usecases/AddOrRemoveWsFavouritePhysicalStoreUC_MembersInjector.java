/*
 * Sets the session and address-service fields of AddOrRemoveWsFavouritePhysicalStoreUC. The static
 * setters write directly into the package-private fields. injectMembers does the same for an
 * existing instance, reading each value from its provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class AddOrRemoveWsFavouritePhysicalStoreUC_MembersInjector implements MembersInjector<AddOrRemoveWsFavouritePhysicalStoreUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  /**
   * Stores both providers without resolving them.
   */
  public AddOrRemoveWsFavouritePhysicalStoreUC_MembersInjector(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
  }

  public static MembersInjector<AddOrRemoveWsFavouritePhysicalStoreUC> create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    return new AddOrRemoveWsFavouritePhysicalStoreUC_MembersInjector(sessionDataProvider, addressWsProvider);
  }

  @Override
  public void injectMembers(AddOrRemoveWsFavouritePhysicalStoreUC instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
  }

  /**
   * Plain assignment with no null check; the same holds for injectAddressWs.
   */
  public static void injectSessionData(AddOrRemoveWsFavouritePhysicalStoreUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAddressWs(AddOrRemoveWsFavouritePhysicalStoreUC instance,
      AddressWs addressWs) {
    instance.addressWs = addressWs;
  }
}
