/*
 * Sets the fourteen injectable fields of a DeliveryPointRepository for Dagger: a UseCaseHandler, a
 * SessionData and twelve use-case objects. The constructor stores one provider per field, and
 * create only forwards to it. Each injectMembers call then takes one value from every provider, in
 * field declaration order, and passes it to a static setter that assigns the matching repository
 * field directly. The static setters are public, so code that already holds a dependency can set
 * one field without going through any provider.
 */
package es.braratra.elvatec.ui.order.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetLocationsFromGeocoderUC;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresByCountryUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class DeliveryPointRepository_MembersInjector implements MembersInjector<DeliveryPointRepository> {
  /**
   * Providers are kept, not their values, so each injectMembers call asks every provider again.
   * Whether two repositories end up sharing a use-case object depends on each provider's binding,
   * not on this class.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private final Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private final Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private final Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider;

  private final Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider;

  private final Provider<GetLocationsFromGeocoderUC> getLocationsFromGeocoderUCProvider;

  private final Provider<GetWsDropOffListUC> getWsDropOffListUCProvider;

  private final Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsPhysicalStockUC> getWsPhysicalStockUCProvider;

  private final Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private final Provider<GetWsPhysicalStoresByCountryUC> getWsPhysicalStoresByCountryUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  /**
   * Parameters arrive in field order, and every Provider type argument is different, so swapping
   * two arguments fails to compile rather than wiring the wrong use case. No argument is
   * null-checked; a null provider only shows up as a NullPointerException when injectMembers calls
   * get() on it.
   */
  public DeliveryPointRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsDropPointsUC> getWsDropPointsUCProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsPackStationsUC> getWsPackStationsUCProvider,
      Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider,
      Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider,
      Provider<GetLocationsFromGeocoderUC> getLocationsFromGeocoderUCProvider,
      Provider<GetWsDropOffListUC> getWsDropOffListUCProvider,
      Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsPhysicalStockUC> getWsPhysicalStockUCProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<GetWsPhysicalStoresByCountryUC> getWsPhysicalStoresByCountryUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsDropPointsUCProvider = getWsDropPointsUCProvider;
    this.getWsPhysicalStoresUCProvider = getWsPhysicalStoresUCProvider;
    this.getWsPackStationsUCProvider = getWsPackStationsUCProvider;
    this.getWsShippingMethodsUniqueUCProvider = getWsShippingMethodsUniqueUCProvider;
    this.getWsNonGrouppedShippingMethodsUniqueUCProvider = getWsNonGrouppedShippingMethodsUniqueUCProvider;
    this.getLocationsFromGeocoderUCProvider = getLocationsFromGeocoderUCProvider;
    this.getWsDropOffListUCProvider = getWsDropOffListUCProvider;
    this.getWsDropPointsListUCProvider = getWsDropPointsListUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsPhysicalStockUCProvider = getWsPhysicalStockUCProvider;
    this.addOrRemoveWsFavouritePhysicalStoreUCProvider = addOrRemoveWsFavouritePhysicalStoreUCProvider;
    this.getWsPhysicalStoresByCountryUCProvider = getWsPhysicalStoresByCountryUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
  }

  /**
   * Static entry point that returns the injector under its
   * MembersInjector<DeliveryPointRepository> interface, forwarding all fourteen providers
   * unchanged in constructor order.
   */
  public static MembersInjector<DeliveryPointRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsDropPointsUC> getWsDropPointsUCProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsPackStationsUC> getWsPackStationsUCProvider,
      Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider,
      Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider,
      Provider<GetLocationsFromGeocoderUC> getLocationsFromGeocoderUCProvider,
      Provider<GetWsDropOffListUC> getWsDropOffListUCProvider,
      Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsPhysicalStockUC> getWsPhysicalStockUCProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<GetWsPhysicalStoresByCountryUC> getWsPhysicalStoresByCountryUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider) {
    return new DeliveryPointRepository_MembersInjector(useCaseHandlerProvider, getWsDropPointsUCProvider, getWsPhysicalStoresUCProvider, getWsPackStationsUCProvider, getWsShippingMethodsUniqueUCProvider, getWsNonGrouppedShippingMethodsUniqueUCProvider, getLocationsFromGeocoderUCProvider, getWsDropOffListUCProvider, getWsDropPointsListUCProvider, sessionDataProvider, getWsPhysicalStockUCProvider, addOrRemoveWsFavouritePhysicalStoreUCProvider, getWsPhysicalStoresByCountryUCProvider, setWsShippingMethodUCProvider);
  }

  /**
   * Assignments run strictly in declaration order and nothing is rolled back. If the tenth
   * provider, sessionDataProvider, throws, the first nine fields are already set and the last four
   * keep their previous values. Calling this twice on one repository replaces all fourteen fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DeliveryPointRepository instance) {
    // useCaseHandlerProvider.get() is evaluated before the setter touches the instance, so a null
    // repository still costs one provider call before the NullPointerException.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    injectGetWsShippingMethodsUniqueUC(instance, getWsShippingMethodsUniqueUCProvider.get());
    injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getWsNonGrouppedShippingMethodsUniqueUCProvider.get());
    injectGetLocationsFromGeocoderUC(instance, getLocationsFromGeocoderUCProvider.get());
    injectGetWsDropOffListUC(instance, getWsDropOffListUCProvider.get());
    injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsPhysicalStockUC(instance, getWsPhysicalStockUCProvider.get());
    injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    injectGetWsPhysicalStoresByCountryUC(instance, getWsPhysicalStoresByCountryUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
  }

  /**
   * Each static setter writes the repository field with no check, a null value included.
   * DeliveryPointRepository must therefore keep these fields non-private and in this package for
   * the assignments to compile.
   */
  public static void injectUseCaseHandler(DeliveryPointRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsDropPointsUC(DeliveryPointRepository instance,
      GetWsDropPointsUC getWsDropPointsUC) {
    instance.getWsDropPointsUC = getWsDropPointsUC;
  }

  public static void injectGetWsPhysicalStoresUC(DeliveryPointRepository instance,
      GetWsPhysicalStoresUC getWsPhysicalStoresUC) {
    instance.getWsPhysicalStoresUC = getWsPhysicalStoresUC;
  }

  public static void injectGetWsPackStationsUC(DeliveryPointRepository instance,
      GetWsPackStationsUC getWsPackStationsUC) {
    instance.getWsPackStationsUC = getWsPackStationsUC;
  }

  public static void injectGetWsShippingMethodsUniqueUC(DeliveryPointRepository instance,
      GetWsShippingMethodsUniqueUC getWsShippingMethodsUniqueUC) {
    instance.getWsShippingMethodsUniqueUC = getWsShippingMethodsUniqueUC;
  }

  /**
   * The setter name follows the field name getWsNonGrouppedShippingMethodsUniqueUC, so renaming
   * the field means renaming this setter and its call in injectMembers.
   */
  public static void injectGetWsNonGrouppedShippingMethodsUniqueUC(
      DeliveryPointRepository instance,
      GetWsNonGrouppedShippingMethodsUniqueUC getWsNonGrouppedShippingMethodsUniqueUC) {
    instance.getWsNonGrouppedShippingMethodsUniqueUC = getWsNonGrouppedShippingMethodsUniqueUC;
  }

  public static void injectGetLocationsFromGeocoderUC(DeliveryPointRepository instance,
      GetLocationsFromGeocoderUC getLocationsFromGeocoderUC) {
    instance.getLocationsFromGeocoderUC = getLocationsFromGeocoderUC;
  }

  /**
   * GetWsDropOffListUC is also injected into ReturnRepository through a separate provider; whether
   * both repositories receive one shared object is decided by the binding behind the providers.
   */
  public static void injectGetWsDropOffListUC(DeliveryPointRepository instance,
      GetWsDropOffListUC getWsDropOffListUC) {
    instance.getWsDropOffListUC = getWsDropOffListUC;
  }

  public static void injectGetWsDropPointsListUC(DeliveryPointRepository instance,
      GetWsDropPointsListUC getWsDropPointsListUC) {
    instance.getWsDropPointsListUC = getWsDropPointsListUC;
  }

  /**
   * Only a reference is assigned, so the repository holds the very SessionData object the provider
   * returned, not a copy.
   */
  public static void injectSessionData(DeliveryPointRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsPhysicalStockUC(DeliveryPointRepository instance,
      GetWsPhysicalStockUC getWsPhysicalStockUC) {
    instance.getWsPhysicalStockUC = getWsPhysicalStockUC;
  }

  public static void injectAddOrRemoveWsFavouritePhysicalStoreUC(DeliveryPointRepository instance,
      AddOrRemoveWsFavouritePhysicalStoreUC addOrRemoveWsFavouritePhysicalStoreUC) {
    instance.addOrRemoveWsFavouritePhysicalStoreUC = addOrRemoveWsFavouritePhysicalStoreUC;
  }

  public static void injectGetWsPhysicalStoresByCountryUC(DeliveryPointRepository instance,
      GetWsPhysicalStoresByCountryUC getWsPhysicalStoresByCountryUC) {
    instance.getWsPhysicalStoresByCountryUC = getWsPhysicalStoresByCountryUC;
  }

  /**
   * Last assignment in injectMembers. A new field on DeliveryPointRepository needs a provider
   * field, a constructor and create parameter, a setter and a call there, in matching order, or
   * Dagger leaves it unset.
   */
  public static void injectSetWsShippingMethodUC(DeliveryPointRepository instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }
}
