/*
 * Fills the dependency fields of a FastSintCheckoutRepository from six javax.inject Providers,
 * following the Dagger MembersInjector contract. The providers are captured once, through the
 * constructor or the static create factory, and nothing is resolved until injectMembers runs. That
 * method then calls get on each provider and passes the result to a matching static setter. The
 * repository must already exist when injection happens, so its fields stay null between
 * construction and the injectMembers call, and code that reads them earlier sees null.
 */
package es.braratra.elvatec.ui.fastsint.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.task.usecases.CheckFastSintStoreStockUC;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;

import javax.inject.Provider;

public final class FastSintCheckoutRepository_MembersInjector implements MembersInjector<FastSintCheckoutRepository> {
  /**
   * Providers are stored instead of ready objects, so each injectMembers call asks every provider
   * again; whether the same use case object comes back depends on how its binding is scoped, not
   * on this class.
   */
  private final Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private final Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider;

  private final Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CheckFastSintStoreStockUC> checkFastSintStoreStockUCProvider;

  /**
   * Only stores the references and calls no provider, so a failing binding shows up when injection
   * happens, not when the injector is built.
   */
  public FastSintCheckoutRepository_MembersInjector(
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider,
      Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckFastSintStoreStockUC> checkFastSintStoreStockUCProvider) {
    this.getWsPhysicalStoresUCProvider = getWsPhysicalStoresUCProvider;
    this.getWsShippingMethodsUniqueUCProvider = getWsShippingMethodsUniqueUCProvider;
    this.getWsNonGrouppedShippingMethodsUniqueUCProvider = getWsNonGrouppedShippingMethodsUniqueUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.checkFastSintStoreStockUCProvider = checkFastSintStoreStockUCProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FastSintCheckoutRepository> create(
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider,
      Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CheckFastSintStoreStockUC> checkFastSintStoreStockUCProvider) {
    return new FastSintCheckoutRepository_MembersInjector(getWsPhysicalStoresUCProvider, getWsShippingMethodsUniqueUCProvider, getWsNonGrouppedShippingMethodsUniqueUCProvider, setWsShippingMethodUCProvider, cartRepositoryProvider, checkFastSintStoreStockUCProvider);
  }

  /**
   * Assigns in a fixed order, physical stores first and the stock check last; if a provider's get
   * throws, the fields before it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(FastSintCheckoutRepository instance) {
    injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    injectGetWsShippingMethodsUniqueUC(instance, getWsShippingMethodsUniqueUCProvider.get());
    injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getWsNonGrouppedShippingMethodsUniqueUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectCheckFastSintStoreStockUC(instance, checkFastSintStoreStockUCProvider.get());
  }

  /**
   * The static setters write the field directly, so each target field must not be private; each
   * setter can also be called on its own to set one dependency without touching the others, and
   * none of them checks for null.
   */
  public static void injectGetWsPhysicalStoresUC(FastSintCheckoutRepository instance,
      GetWsPhysicalStoresUC getWsPhysicalStoresUC) {
    instance.getWsPhysicalStoresUC = getWsPhysicalStoresUC;
  }

  public static void injectGetWsShippingMethodsUniqueUC(FastSintCheckoutRepository instance,
      GetWsShippingMethodsUniqueUC getWsShippingMethodsUniqueUC) {
    instance.getWsShippingMethodsUniqueUC = getWsShippingMethodsUniqueUC;
  }

  public static void injectGetWsNonGrouppedShippingMethodsUniqueUC(
      FastSintCheckoutRepository instance,
      GetWsNonGrouppedShippingMethodsUniqueUC getWsNonGrouppedShippingMethodsUniqueUC) {
    instance.getWsNonGrouppedShippingMethodsUniqueUC = getWsNonGrouppedShippingMethodsUniqueUC;
  }

  public static void injectSetWsShippingMethodUC(FastSintCheckoutRepository instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectCartRepository(FastSintCheckoutRepository instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectCheckFastSintStoreStockUC(FastSintCheckoutRepository instance,
      CheckFastSintStoreStockUC checkFastSintStoreStockUC) {
    instance.checkFastSintStoreStockUC = checkFastSintStoreStockUC;
  }
}
