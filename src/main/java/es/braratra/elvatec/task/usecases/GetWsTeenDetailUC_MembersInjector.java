/*
 * Sets the nine injectable fields of a GetWsTeenDetailUC that already exists. injectMembers pulls
 * one value from each provider and passes it to a static inject method that writes the field
 * directly, so every field must be reachable from this package. GetWsTeenDetailUC_Factory uses the
 * same static methods after construction, so both paths make the same assignments in the same
 * order. Nothing here checks for null or for a value already present, and each call overwrites
 * every field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GetWsTeenDetailUC_MembersInjector
    implements MembersInjector<GetWsTeenDetailUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsCardsUC> mGetWsCardsUCProvider;

  private final Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider;

  private final Provider<GetWsInfoShippingMethodsDefaultUC> mGetWsShippingMethodsDefaultUCProvider;

  private final Provider<GetPhysicalStoreDetailUC> mGetWsPhysicalStoreDetailUCProvider;

  private final Provider<GetWsUserAddressUC> mGetWsUserAddressUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  public GetWsTeenDetailUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCardsUC> mGetWsCardsUCProvider,
      Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider,
      Provider<GetWsInfoShippingMethodsDefaultUC> mGetWsShippingMethodsDefaultUCProvider,
      Provider<GetPhysicalStoreDetailUC> mGetWsPhysicalStoreDetailUCProvider,
      Provider<GetWsUserAddressUC> mGetWsUserAddressUCProvider,
      Provider<OrderWs> orderWsProvider) {
    this.walletWsProvider = walletWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsCardsUCProvider = mGetWsCardsUCProvider;
    this.mGetWsShippingMethodsUCProvider = mGetWsShippingMethodsUCProvider;
    this.mGetWsShippingMethodsDefaultUCProvider = mGetWsShippingMethodsDefaultUCProvider;
    this.mGetWsPhysicalStoreDetailUCProvider = mGetWsPhysicalStoreDetailUCProvider;
    this.mGetWsUserAddressUCProvider = mGetWsUserAddressUCProvider;
    this.orderWsProvider = orderWsProvider;
  }

  /**
   * Returns the interface type, so callers only see injectMembers. The providers are stored, not
   * called.
   */
  public static MembersInjector<GetWsTeenDetailUC> create(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCardsUC> mGetWsCardsUCProvider,
      Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider,
      Provider<GetWsInfoShippingMethodsDefaultUC> mGetWsShippingMethodsDefaultUCProvider,
      Provider<GetPhysicalStoreDetailUC> mGetWsPhysicalStoreDetailUCProvider,
      Provider<GetWsUserAddressUC> mGetWsUserAddressUCProvider,
      Provider<OrderWs> orderWsProvider) {
    return new GetWsTeenDetailUC_MembersInjector(walletWsProvider, addressWsProvider, mUseCaseHandlerProvider, mGetWsCardsUCProvider, mGetWsShippingMethodsUCProvider, mGetWsShippingMethodsDefaultUCProvider, mGetWsPhysicalStoreDetailUCProvider, mGetWsUserAddressUCProvider, orderWsProvider);
  }

  /**
   * Calling this on an instance already in use swaps its collaborators partway through its life,
   * since every field is reassigned with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(GetWsTeenDetailUC instance) {
    // The order matches GetWsTeenDetailUC_Factory.get(), so both routes query the providers in one
    // sequence.
    injectWalletWs(instance, walletWsProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsCardsUC(instance, mGetWsCardsUCProvider.get());
    injectMGetWsShippingMethodsUC(instance, mGetWsShippingMethodsUCProvider.get());
    injectMGetWsShippingMethodsDefaultUC(instance, mGetWsShippingMethodsDefaultUCProvider.get());
    injectMGetWsPhysicalStoreDetailUC(instance, mGetWsPhysicalStoreDetailUCProvider.get());
    injectMGetWsUserAddressUC(instance, mGetWsUserAddressUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Each setter is a plain assignment without checks, so passing null leaves the field null.
   */
  public static void injectWalletWs(GetWsTeenDetailUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectAddressWs(GetWsTeenDetailUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectMUseCaseHandler(GetWsTeenDetailUC instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsCardsUC(GetWsTeenDetailUC instance, GetWsCardsUC mGetWsCardsUC) {
    instance.mGetWsCardsUC = mGetWsCardsUC;
  }

  public static void injectMGetWsShippingMethodsUC(GetWsTeenDetailUC instance,
      GetWsShippingMethodsUC mGetWsShippingMethodsUC) {
    instance.mGetWsShippingMethodsUC = mGetWsShippingMethodsUC;
  }

  /**
   * The field is named mGetWsShippingMethodsDefaultUC but holds a
   * GetWsInfoShippingMethodsDefaultUC. Renaming either side means updating this method and the
   * call in the factory.
   */
  public static void injectMGetWsShippingMethodsDefaultUC(GetWsTeenDetailUC instance,
      GetWsInfoShippingMethodsDefaultUC mGetWsShippingMethodsDefaultUC) {
    instance.mGetWsShippingMethodsDefaultUC = mGetWsShippingMethodsDefaultUC;
  }

  /**
   * The method name follows the field, not the GetPhysicalStoreDetailUC type. A field rename must
   * be mirrored here and in the factory's get().
   */
  public static void injectMGetWsPhysicalStoreDetailUC(GetWsTeenDetailUC instance,
      GetPhysicalStoreDetailUC mGetWsPhysicalStoreDetailUC) {
    instance.mGetWsPhysicalStoreDetailUC = mGetWsPhysicalStoreDetailUC;
  }

  public static void injectMGetWsUserAddressUC(GetWsTeenDetailUC instance,
      GetWsUserAddressUC mGetWsUserAddressUC) {
    instance.mGetWsUserAddressUC = mGetWsUserAddressUC;
  }

  /**
   * The last field set. Once injectMembers reaches the end of this call, all nine fields have been
   * assigned.
   */
  public static void injectOrderWs(GetWsTeenDetailUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
