/*
 * Sets the giftCardWs field of an existing UpdateCartItemSkuUC and no other member, since its
 * other dependencies go through the constructor. injectMembers takes one value from the provider
 * and writes it through the static injectGiftCardWs, which the factory also calls after
 * construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class UpdateCartItemSkuUC_MembersInjector implements MembersInjector<UpdateCartItemSkuUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  public UpdateCartItemSkuUC_MembersInjector(Provider<GiftCardWs> giftCardWsProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
  }

  public static MembersInjector<UpdateCartItemSkuUC> create(Provider<GiftCardWs> giftCardWsProvider) {
    return new UpdateCartItemSkuUC_MembersInjector(giftCardWsProvider);
  }

  @Override
  public void injectMembers(UpdateCartItemSkuUC instance) {
    injectGiftCardWs(instance, giftCardWsProvider.get());
  }

  public static void injectGiftCardWs(UpdateCartItemSkuUC instance, GiftCardWs giftCardWs) {
    instance.giftCardWs = giftCardWs;
  }
}
