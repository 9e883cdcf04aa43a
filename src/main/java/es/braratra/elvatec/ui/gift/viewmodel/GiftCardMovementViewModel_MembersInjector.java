/*
 * Gives a GiftCardMovementViewModel its GiftCardRepository through Dagger's MembersInjector
 * contract, writing the value from one captured provider into the view model's field.
 */
package es.braratra.elvatec.ui.gift.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;

import javax.inject.Provider;

public final class GiftCardMovementViewModel_MembersInjector
    implements MembersInjector<GiftCardMovementViewModel> {
  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  public GiftCardMovementViewModel_MembersInjector(
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
  }

  public static MembersInjector<GiftCardMovementViewModel> create(
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    return new GiftCardMovementViewModel_MembersInjector(giftCardRepositoryProvider);
  }

  /**
   * Each call fetches a fresh value from the provider, so the repository field reflects the
   * provider's result at injection time.
   */
  @Override
  public void injectMembers(GiftCardMovementViewModel instance) {
    injectGiftCardRepository(instance, giftCardRepositoryProvider.get());
  }

  public static void injectGiftCardRepository(GiftCardMovementViewModel instance,
      GiftCardRepository giftCardRepository) {
    instance.giftCardRepository = giftCardRepository;
  }
}
