/*
 * Builds UpdateCartItemSkuUC instances for Dagger in two stages. get() passes CartWs,
 * AddWsProductListToCartUC, UpdateWsShoppingCartUC and UseCaseHandler to the four-argument
 * constructor through newInstance, then sets the giftCardWs field through the members injector.
 * The five providers are kept in fields, and each is asked once per get().
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class UpdateCartItemSkuUC_Factory implements Factory<UpdateCartItemSkuUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider;

  private final Provider<UpdateWsShoppingCartUC> updateWsShoppingCartUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GiftCardWs> giftCardWsProvider;

  public UpdateCartItemSkuUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<UpdateWsShoppingCartUC> updateWsShoppingCartUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GiftCardWs> giftCardWsProvider) {
    this.cartWsProvider = cartWsProvider;
    this.addWsProductListToCartUCProvider = addWsProductListToCartUCProvider;
    this.updateWsShoppingCartUCProvider = updateWsShoppingCartUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.giftCardWsProvider = giftCardWsProvider;
  }

  @Override
  public UpdateCartItemSkuUC get() {
    // Provider values are fetched left to right in constructor order. The gift card service is not
    // a constructor argument, so it is absent while the constructor runs and is only set on the
    // next line.
    UpdateCartItemSkuUC instance = newInstance(cartWsProvider.get(), addWsProductListToCartUCProvider.get(), updateWsShoppingCartUCProvider.get(), useCaseHandlerProvider.get());
    UpdateCartItemSkuUC_MembersInjector.injectGiftCardWs(instance, giftCardWsProvider.get());
    return instance;
  }

  public static UpdateCartItemSkuUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<UpdateWsShoppingCartUC> updateWsShoppingCartUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GiftCardWs> giftCardWsProvider) {
    return new UpdateCartItemSkuUC_Factory(cartWsProvider, addWsProductListToCartUCProvider, updateWsShoppingCartUCProvider, useCaseHandlerProvider, giftCardWsProvider);
  }

  /**
   * Builds with the constructor dependencies only; a caller using it directly must still set
   * giftCardWs, for example through UpdateCartItemSkuUC_MembersInjector.injectGiftCardWs.
   */
  public static UpdateCartItemSkuUC newInstance(CartWs cartWs,
      AddWsProductListToCartUC addWsProductListToCartUC,
      UpdateWsShoppingCartUC updateWsShoppingCartUC, UseCaseHandler useCaseHandler) {
    return new UpdateCartItemSkuUC(cartWs, addWsProductListToCartUC, updateWsShoppingCartUC, useCaseHandler);
  }
}
