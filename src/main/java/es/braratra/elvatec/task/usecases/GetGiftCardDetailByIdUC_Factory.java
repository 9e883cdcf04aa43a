/*
 * Builds a GetGiftCardDetailByIdUC for Dagger. get() calls the no-argument constructor and then
 * sets the giftCardWs field through GetGiftCardDetailByIdUC_MembersInjector, reading
 * giftCardWsProvider once per call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

public final class GetGiftCardDetailByIdUC_Factory implements Factory<GetGiftCardDetailByIdUC> {
  private final Provider<GiftCardWs> giftCardWsProvider;

  public GetGiftCardDetailByIdUC_Factory(Provider<GiftCardWs> giftCardWsProvider) {
    this.giftCardWsProvider = giftCardWsProvider;
  }

  /**
   * The constructor used here takes no arguments, so the web service can only be set after the
   * object exists. The instance is returned only once giftCardWs is assigned.
   */
  @Override
  public GetGiftCardDetailByIdUC get() {
    GetGiftCardDetailByIdUC instance = newInstance();
    GetGiftCardDetailByIdUC_MembersInjector.injectGiftCardWs(instance, giftCardWsProvider.get());
    return instance;
  }

  public static GetGiftCardDetailByIdUC_Factory create(Provider<GiftCardWs> giftCardWsProvider) {
    return new GetGiftCardDetailByIdUC_Factory(giftCardWsProvider);
  }

  public static GetGiftCardDetailByIdUC newInstance() {
    return new GetGiftCardDetailByIdUC();
  }
}
