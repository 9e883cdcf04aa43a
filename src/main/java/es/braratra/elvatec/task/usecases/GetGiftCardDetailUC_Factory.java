/*
 * Builds a GetGiftCardDetailUC for Dagger by calling its no-argument constructor and then setting
 * its productManager and giftCardWs fields through GetGiftCardDetailUC_MembersInjector, each read
 * from its own Provider on every get() call. create wraps the providers in a factory, while
 * newInstance only constructs the object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Provider;

public final class GetGiftCardDetailUC_Factory implements Factory<GetGiftCardDetailUC> {
  private final Provider<ProductManager> productManagerProvider;

  private final Provider<GiftCardWs> giftCardWsProvider;

  public GetGiftCardDetailUC_Factory(Provider<ProductManager> productManagerProvider,
      Provider<GiftCardWs> giftCardWsProvider) {
    this.productManagerProvider = productManagerProvider;
    this.giftCardWsProvider = giftCardWsProvider;
  }

  /**
   * Both fields are set before the instance is returned, so createCall and onSuccess can use
   * giftCardWs and productManager without further setup.
   */
  @Override
  public GetGiftCardDetailUC get() {
    GetGiftCardDetailUC instance = newInstance();
    GetGiftCardDetailUC_MembersInjector.injectProductManager(instance, productManagerProvider.get());
    GetGiftCardDetailUC_MembersInjector.injectGiftCardWs(instance, giftCardWsProvider.get());
    return instance;
  }

  public static GetGiftCardDetailUC_Factory create(Provider<ProductManager> productManagerProvider,
      Provider<GiftCardWs> giftCardWsProvider) {
    return new GetGiftCardDetailUC_Factory(productManagerProvider, giftCardWsProvider);
  }

  public static GetGiftCardDetailUC newInstance() {
    return new GetGiftCardDetailUC();
  }
}
