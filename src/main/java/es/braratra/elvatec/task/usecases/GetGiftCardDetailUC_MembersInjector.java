/*
 * Sets the productManager and giftCardWs fields of an existing GetGiftCardDetailUC from two
 * Providers. injectMembers reads productManager first and giftCardWs second.
 * GetGiftCardDetailUC_Factory calls the same static inject methods after construction, so both
 * paths leave the instance in the same state.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Provider;

public final class GetGiftCardDetailUC_MembersInjector implements MembersInjector<GetGiftCardDetailUC> {
  private final Provider<ProductManager> productManagerProvider;

  private final Provider<GiftCardWs> giftCardWsProvider;

  public GetGiftCardDetailUC_MembersInjector(Provider<ProductManager> productManagerProvider,
      Provider<GiftCardWs> giftCardWsProvider) {
    this.productManagerProvider = productManagerProvider;
    this.giftCardWsProvider = giftCardWsProvider;
  }

  public static MembersInjector<GetGiftCardDetailUC> create(
      Provider<ProductManager> productManagerProvider, Provider<GiftCardWs> giftCardWsProvider) {
    return new GetGiftCardDetailUC_MembersInjector(productManagerProvider, giftCardWsProvider);
  }

  @Override
  public void injectMembers(GetGiftCardDetailUC instance) {
    injectProductManager(instance, productManagerProvider.get());
    injectGiftCardWs(instance, giftCardWsProvider.get());
  }

  /**
   * Assigns the package-visible field directly. The value passed, null included, is stored
   * unchanged and is later used by onSuccess to save the bundle.
   */
  public static void injectProductManager(GetGiftCardDetailUC instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectGiftCardWs(GetGiftCardDetailUC instance, GiftCardWs giftCardWs) {
    instance.giftCardWs = giftCardWs;
  }
}
