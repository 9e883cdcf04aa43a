/*
 * Fills the injected fields of a GetWsDeliveryPointList that has already been constructed.
 * injectMembers asks each of its three providers for one value and writes it through the matching
 * static setter, and the factory uses the same setters. The setters assign package-visible fields
 * directly, which ties this class to the use case's package. Each setter writes a single field, so
 * their order carries no dependency.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsDeliveryPointList_MembersInjector
    implements MembersInjector<GetWsDeliveryPointList> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsDropPointsListUC> dropPointListUCProvider;

  public GetWsDeliveryPointList_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsDropPointsListUC> dropPointListUCProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dropPointListUCProvider = dropPointListUCProvider;
  }

  /**
   * Static entry point that stores the providers; nothing is requested until injectMembers runs.
   */
  public static MembersInjector<GetWsDeliveryPointList> create(
      Provider<AddressWs> addressWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsDropPointsListUC> dropPointListUCProvider) {
    return new GetWsDeliveryPointList_MembersInjector(
        addressWsProvider,
        sessionDataProvider,
        dropPointListUCProvider);
  }

  @Override
  public void injectMembers(GetWsDeliveryPointList instance) {
    // Calling this again on the same instance asks each provider again and overwrites the fields.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectDropPointListUC(instance, dropPointListUCProvider.get());
  }

  public static void injectAddressWs(GetWsDeliveryPointList instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsDeliveryPointList instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Sets the drop-point list use case field named dropPointListUC, matching the provider this
   * injector holds.
   */
  public static void injectDropPointListUC(GetWsDeliveryPointList instance,
      GetWsDropPointsListUC dropPointListUC) {
    instance.dropPointListUC = dropPointListUC;
  }
}
