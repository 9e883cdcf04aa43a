/*
 * Fills the sessionData and addressWs fields of an AddWsFavouritePhysicalStoreUC that already
 * exists. injectMembers pulls one value from each provider and passes it to the static setters.
 * The factory calls the same setters directly after constructing an instance, so both paths write
 * the same two fields.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class AddWsFavouritePhysicalStoreUC_MembersInjector implements MembersInjector<AddWsFavouritePhysicalStoreUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  public AddWsFavouritePhysicalStoreUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
  }

  public static MembersInjector<AddWsFavouritePhysicalStoreUC> create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    return new AddWsFavouritePhysicalStoreUC_MembersInjector(sessionDataProvider, addressWsProvider);
  }

  @Override
  public void injectMembers(AddWsFavouritePhysicalStoreUC instance) {
    // Each call draws new values from the providers and overwrites whatever the fields held, so
    // injecting one instance twice replaces both references.
    injectSessionData(instance, sessionDataProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
  }

  public static void injectSessionData(AddWsFavouritePhysicalStoreUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAddressWs(AddWsFavouritePhysicalStoreUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }
}
