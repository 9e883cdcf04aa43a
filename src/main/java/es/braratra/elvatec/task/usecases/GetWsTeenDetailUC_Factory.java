/*
 * Builds GetWsTeenDetailUC objects from nine providers: clients for wallet, address and orders, a
 * UseCaseHandler, and five other use cases. get() creates the object with its no-argument
 * constructor, then sets each field in a fixed order through the static methods of
 * GetWsTeenDetailUC_MembersInjector, asking every provider once per call. Because the use cases it
 * needs are themselves provided, building one GetWsTeenDetailUC can also trigger the construction
 * of those use cases and their own dependencies.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GetWsTeenDetailUC_Factory
    implements Factory<GetWsTeenDetailUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsCardsUC> mGetWsCardsUCProvider;

  private final Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider;

  /**
   * The provider is typed GetWsInfoShippingMethodsDefaultUC while its name says
   * ShippingMethodsDefault. The injector method follows the field name, not the type.
   */
  private final Provider<GetWsInfoShippingMethodsDefaultUC> mGetWsShippingMethodsDefaultUCProvider;

  /**
   * Typed GetPhysicalStoreDetailUC even though the name carries Ws. Keep the name and the injector
   * setter in step when renaming.
   */
  private final Provider<GetPhysicalStoreDetailUC> mGetWsPhysicalStoreDetailUCProvider;

  private final Provider<GetWsUserAddressUC> mGetWsUserAddressUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order fails at compile
   * time instead of wiring the wrong dependency.
   */
  public GetWsTeenDetailUC_Factory(Provider<WalletWs> walletWsProvider,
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

  @Override
  public GetWsTeenDetailUC get() {
    // Fields stay null until the injections below finish. If any provider's get() throws, the
    // half-filled instance is dropped and the exception propagates out of get().
    GetWsTeenDetailUC instance = newInstance();
    GetWsTeenDetailUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsCardsUC(instance, mGetWsCardsUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsShippingMethodsUC(instance, mGetWsShippingMethodsUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsShippingMethodsDefaultUC(instance, mGetWsShippingMethodsDefaultUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsPhysicalStoreDetailUC(instance, mGetWsPhysicalStoreDetailUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsUserAddressUC(instance, mGetWsUserAddressUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsTeenDetailUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCardsUC> mGetWsCardsUCProvider,
      Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider,
      Provider<GetWsInfoShippingMethodsDefaultUC> mGetWsShippingMethodsDefaultUCProvider,
      Provider<GetPhysicalStoreDetailUC> mGetWsPhysicalStoreDetailUCProvider,
      Provider<GetWsUserAddressUC> mGetWsUserAddressUCProvider,
      Provider<OrderWs> orderWsProvider) {
    // Only stores the providers. Nothing is built until get() is called.
    return new GetWsTeenDetailUC_Factory(walletWsProvider, addressWsProvider, mUseCaseHandlerProvider, mGetWsCardsUCProvider, mGetWsShippingMethodsUCProvider, mGetWsShippingMethodsDefaultUCProvider, mGetWsPhysicalStoreDetailUCProvider, mGetWsUserAddressUCProvider, orderWsProvider);
  }

  public static GetWsTeenDetailUC newInstance() {
    return new GetWsTeenDetailUC();
  }
}
