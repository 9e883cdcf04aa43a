/*
 * Dagger members injector that sets the single giftListWs field of an existing
 * PostWsGiftListCheckoutUC. The factory uses the static helper after construction, and
 * injectMembers uses it for instances created elsewhere.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.GiftListWs;

import javax.inject.Provider;

public final class PostWsGiftListCheckoutUC_MembersInjector implements MembersInjector<PostWsGiftListCheckoutUC> {
  private final Provider<GiftListWs> giftListWsProvider;

  public PostWsGiftListCheckoutUC_MembersInjector(Provider<GiftListWs> giftListWsProvider) {
    this.giftListWsProvider = giftListWsProvider;
  }

  public static MembersInjector<PostWsGiftListCheckoutUC> create(
      Provider<GiftListWs> giftListWsProvider) {
    return new PostWsGiftListCheckoutUC_MembersInjector(giftListWsProvider);
  }

  @Override
  public void injectMembers(PostWsGiftListCheckoutUC instance) {
    // Takes a new value from the provider on every call, so injecting twice may replace the
    // service.
    injectGiftListWs(instance, giftListWsProvider.get());
  }

  public static void injectGiftListWs(PostWsGiftListCheckoutUC instance, GiftListWs giftListWs) {
    // Direct write to a package-visible field, with no null check.
    instance.giftListWs = giftListWs;
  }
}
