/*
 * Sets the giftCardWs field of an existing GetGiftCardDetailByIdUC from a Provider. injectMembers
 * delegates to the static injectGiftCardWs, which the matching factory also calls directly after
 * construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class GetGiftCardDetailByIdUC_MembersInjector implements MembersInjector<GetGiftCardDetailByIdUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  public GetGiftCardDetailByIdUC_MembersInjector(Provider<GiftCardWs> giftCardWsProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
  }

  public static MembersInjector<GetGiftCardDetailByIdUC> create(
      Provider<GiftCardWs> giftCardWsProvider) {
    return new GetGiftCardDetailByIdUC_MembersInjector(giftCardWsProvider);
  }

  @Override
  public void injectMembers(GetGiftCardDetailByIdUC instance) {
    injectGiftCardWs(instance, giftCardWsProvider.get());
  }

  /**
   * Writes the package-visible field directly and stores the argument as given, null included,
   * replacing any earlier value.
   */
  public static void injectGiftCardWs(GetGiftCardDetailByIdUC instance, GiftCardWs giftCardWs) {
    instance.giftCardWs = giftCardWs;
  }
}
