/*
 * Dagger factory for PostWsGiftListCheckoutUC. get() builds the use case with its no-argument
 * constructor and then sets its single giftListWs field from the provider. Each get() call asks
 * the provider for a value again.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.GiftListWs;

import javax.inject.Provider;

public final class PostWsGiftListCheckoutUC_Factory implements Factory<PostWsGiftListCheckoutUC> {
  private final Provider<GiftListWs> giftListWsProvider;

  public PostWsGiftListCheckoutUC_Factory(Provider<GiftListWs> giftListWsProvider) {
    // This single provider is the only dependency the factory passes on.
    this.giftListWsProvider = giftListWsProvider;
  }

  @Override
  public PostWsGiftListCheckoutUC get() {
    PostWsGiftListCheckoutUC instance = newInstance();
    // The field is set right after construction; an instance from newInstance alone has no web
    // service.
    PostWsGiftListCheckoutUC_MembersInjector.injectGiftListWs(instance, giftListWsProvider.get());
    return instance;
  }

  public static PostWsGiftListCheckoutUC_Factory create(
      Provider<GiftListWs> giftListWsProvider) {
    return new PostWsGiftListCheckoutUC_Factory(giftListWsProvider);
  }

  public static PostWsGiftListCheckoutUC newInstance() {
    // No dependency is set here; giftListWs remains null until injected.
    return new PostWsGiftListCheckoutUC();
  }
}
