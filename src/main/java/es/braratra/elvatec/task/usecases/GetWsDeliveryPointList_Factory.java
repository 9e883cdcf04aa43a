/*
 * Builds GetWsDeliveryPointList instances for dependency injection. get() constructs the object
 * with its no-argument constructor, then sets its address service, session data and drop-point use
 * case from their providers through the members injector's static setters. Each get() call asks
 * every provider again, so sharing depends on provider scoping. create stores the providers
 * without using them, and newInstance returns an object whose injected fields are still unset.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsDeliveryPointList_Factory implements Factory<GetWsDeliveryPointList> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsDropPointsListUC> dropPointListUCProvider;

  public GetWsDeliveryPointList_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsDropPointsListUC> dropPointListUCProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dropPointListUCProvider = dropPointListUCProvider;
  }

  @Override
  public GetWsDeliveryPointList get() {
    GetWsDeliveryPointList instance = newInstance();
    // Fields are set one at a time right after construction; the instance is not usable before all
    // three are assigned.
    GetWsDeliveryPointList_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsDeliveryPointList_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsDeliveryPointList_MembersInjector.injectDropPointListUC(
        instance,
        dropPointListUCProvider.get());
    return instance;
  }

  public static GetWsDeliveryPointList_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsDropPointsListUC> dropPointListUCProvider) {
    return new GetWsDeliveryPointList_Factory(
        addressWsProvider,
        sessionDataProvider,
        dropPointListUCProvider);
  }

  /**
   * Construction only; get() is the way to obtain an instance with its dependencies set.
   */
  public static GetWsDeliveryPointList newInstance() {
    return new GetWsDeliveryPointList();
  }
}
