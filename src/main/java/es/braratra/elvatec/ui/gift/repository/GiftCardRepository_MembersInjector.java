/*
 * Sets the two injected fields of a GiftCardRepository, following Dagger's MembersInjector
 * contract. Both providers are captured once, and each injectMembers call asks each one for a
 * value and writes it into the repository, first the use case handler and then the movements list
 * use case.
 */
package es.braratra.elvatec.ui.gift.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsGiftCardMovementsListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GiftCardRepository_MembersInjector implements MembersInjector<GiftCardRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsGiftCardMovementsListUC> giftCardMovementsListUCProvider;

  public GiftCardRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsGiftCardMovementsListUC> giftCardMovementsListUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.giftCardMovementsListUCProvider = giftCardMovementsListUCProvider;
  }

  public static MembersInjector<GiftCardRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsGiftCardMovementsListUC> giftCardMovementsListUCProvider) {
    return new GiftCardRepository_MembersInjector(useCaseHandlerProvider, giftCardMovementsListUCProvider);
  }

  /**
   * Both providers are queried on every call, so injecting the same repository again overwrites
   * both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(GiftCardRepository instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGiftCardMovementsListUC(instance, giftCardMovementsListUCProvider.get());
  }

  /**
   * Writes straight to a non-private field of the repository, so it works on any instance, whether
   * or not injectMembers has run.
   */
  public static void injectUseCaseHandler(GiftCardRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGiftCardMovementsListUC(GiftCardRepository instance,
      GetWsGiftCardMovementsListUC giftCardMovementsListUC) {
    instance.giftCardMovementsListUC = giftCardMovementsListUC;
  }
}
