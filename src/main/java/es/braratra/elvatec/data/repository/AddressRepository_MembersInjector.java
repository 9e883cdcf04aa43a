/*
 * Fills the use-case and handler fields of an AddressRepository after the repository already
 * exists. Eleven providers are captured once, through the constructor or create. Each
 * injectMembers call then asks every provider for a value and passes it to the matching static
 * inject method, which writes one field. The static methods can also be called on their own to set
 * a single field.
 */
package es.braratra.elvatec.data.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC;
import es.braratra.elvatec.task.usecases.GetAddressConfigUC;
import es.braratra.elvatec.task.usecases.GetCountriesByAgrupationUC;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Implements the dagger MembersInjector contract: one instance, built once with its providers, can
 * inject any number of AddressRepository objects.
 */
public final class AddressRepository_MembersInjector implements MembersInjector<AddressRepository> {
  /**
   * The providers are held instead of their values, so every injection fetches from them again.
   * Whether two repositories share an instance depends on each provider, not on this class.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<GetCountriesByAgrupationUC> getCountriesByAgrupationUCProvider;

  private final Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider;

  private final Provider<GetWsXConfUC> getWsXConfUCProvider;

  private final Provider<GetWsValidationsUC> getWsValidationsUCProvider;

  private final Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  private final Provider<GetWsCitiesListUC> getWsCitiesListUCProvider;

  private final Provider<GetWsDistrictsListUC> getWsDistrictsListUCProvider;

  private final Provider<CallWsGetGoogleMapsAddressUC> callWsGetGoogleMapsAddressUCProvider;

  private final Provider<GetAddressConfigUC> getAddressConfigUCProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs. Arguments follow the same order as the fields and as create.
   */
  public AddressRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetCountriesByAgrupationUC> getCountriesByAgrupationUCProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<GetWsXConfUC> getWsXConfUCProvider,
      Provider<GetWsValidationsUC> getWsValidationsUCProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider,
      Provider<GetWsCitiesListUC> getWsCitiesListUCProvider,
      Provider<GetWsDistrictsListUC> getWsDistrictsListUCProvider,
      Provider<CallWsGetGoogleMapsAddressUC> callWsGetGoogleMapsAddressUCProvider,
      Provider<GetAddressConfigUC> getAddressConfigUCProvider) {
    // No null check is made here: a null provider fails only later, with a NullPointerException
    // when injectMembers calls get on it.
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.getCountriesByAgrupationUCProvider = getCountriesByAgrupationUCProvider;
    this.getWsStoreDetailUCProvider = getWsStoreDetailUCProvider;
    this.getWsXConfUCProvider = getWsXConfUCProvider;
    this.getWsValidationsUCProvider = getWsValidationsUCProvider;
    this.getWsStatesListUCProvider = getWsStatesListUCProvider;
    this.getWsCitiesListUCProvider = getWsCitiesListUCProvider;
    this.getWsDistrictsListUCProvider = getWsDistrictsListUCProvider;
    this.callWsGetGoogleMapsAddressUCProvider = callWsGetGoogleMapsAddressUCProvider;
    this.getAddressConfigUCProvider = getAddressConfigUCProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<AddressRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetCountriesByAgrupationUC> getCountriesByAgrupationUCProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<GetWsXConfUC> getWsXConfUCProvider, Provider<GetWsValidationsUC> getWsValidationsUCProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider,
      Provider<GetWsCitiesListUC> getWsCitiesListUCProvider,
      Provider<GetWsDistrictsListUC> getWsDistrictsListUCProvider,
      Provider<CallWsGetGoogleMapsAddressUC> callWsGetGoogleMapsAddressUCProvider,
      Provider<GetAddressConfigUC> getAddressConfigUCProvider) {
    return new AddressRepository_MembersInjector(useCaseHandlerProvider, getWsUserAddressBookUCProvider, getCountriesByAgrupationUCProvider, getWsStoreDetailUCProvider, getWsXConfUCProvider, getWsValidationsUCProvider, getWsStatesListUCProvider, getWsCitiesListUCProvider, getWsDistrictsListUCProvider, callWsGetGoogleMapsAddressUCProvider, getAddressConfigUCProvider);
  }

  /**
   * Calls get on each provider once, in field-declaration order, and assigns each result before
   * asking the next provider. If a provider throws, the fields before it are already set and the
   * rest keep their previous values.
   */
  @Override
  public void injectMembers(AddressRepository instance) {
    // The handler is written first. No step in this method reads a field it has set, so the order
    // only decides which fields are already filled when a later provider fails.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectGetCountriesByAgrupationUC(instance, getCountriesByAgrupationUCProvider.get());
    injectGetWsStoreDetailUC(instance, getWsStoreDetailUCProvider.get());
    injectGetWsXConfUC(instance, getWsXConfUCProvider.get());
    injectGetWsValidationsUC(instance, getWsValidationsUCProvider.get());
    injectGetWsStatesListUC(instance, getWsStatesListUCProvider.get());
    injectGetWsCitiesListUC(instance, getWsCitiesListUCProvider.get());
    injectGetWsDistrictsListUC(instance, getWsDistrictsListUCProvider.get());
    injectCallWsGetGoogleMapsAddressUC(instance, callWsGetGoogleMapsAddressUCProvider.get());
    injectGetAddressConfigUC(instance, getAddressConfigUCProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the matching AddressRepository field
   * must be visible from this package, not private. The method stores whatever it is given, null
   * included, and overwrites any earlier value.
   */
  public static void injectUseCaseHandler(AddressRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Like the others, it can be called without injectMembers to replace just this one dependency on
   * an existing repository.
   */
  public static void injectGetWsUserAddressBookUC(AddressRepository instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectGetCountriesByAgrupationUC(AddressRepository instance,
      GetCountriesByAgrupationUC getCountriesByAgrupationUC) {
    instance.getCountriesByAgrupationUC = getCountriesByAgrupationUC;
  }

  public static void injectGetWsStoreDetailUC(AddressRepository instance,
      GetWsStoreDetailUC getWsStoreDetailUC) {
    instance.getWsStoreDetailUC = getWsStoreDetailUC;
  }

  /**
   * Same pattern as the methods above: a single assignment with no check.
   */
  public static void injectGetWsXConfUC(AddressRepository instance, GetWsXConfUC getWsXConfUC) {
    instance.getWsXConfUC = getWsXConfUC;
  }

  public static void injectGetWsValidationsUC(AddressRepository instance,
      GetWsValidationsUC getWsValidationsUC) {
    instance.getWsValidationsUC = getWsValidationsUC;
  }

  public static void injectGetWsStatesListUC(AddressRepository instance,
      GetWsStatesListUC getWsStatesListUC) {
    instance.getWsStatesListUC = getWsStatesListUC;
  }

  public static void injectGetWsCitiesListUC(AddressRepository instance,
      GetWsCitiesListUC getWsCitiesListUC) {
    instance.getWsCitiesListUC = getWsCitiesListUC;
  }

  public static void injectGetWsDistrictsListUC(AddressRepository instance,
      GetWsDistrictsListUC getWsDistrictsListUC) {
    instance.getWsDistrictsListUC = getWsDistrictsListUC;
  }

  /**
   * Only stores the use case; nothing here calls it, so no address lookup happens during
   * injection.
   */
  public static void injectCallWsGetGoogleMapsAddressUC(AddressRepository instance,
      CallWsGetGoogleMapsAddressUC callWsGetGoogleMapsAddressUC) {
    instance.callWsGetGoogleMapsAddressUC = callWsGetGoogleMapsAddressUC;
  }

  public static void injectGetAddressConfigUC(AddressRepository instance,
      GetAddressConfigUC getAddressConfigUC) {
    // Last field written by injectMembers. Once this returns, all eleven fields hold values taken
    // from the providers.
    instance.getAddressConfigUC = getAddressConfigUC;
  }
}
