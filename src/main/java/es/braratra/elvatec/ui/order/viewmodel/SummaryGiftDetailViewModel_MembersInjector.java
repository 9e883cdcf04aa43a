/*
 * Sets the cart repository of SummaryGiftDetailViewModel from its provider. injectMembers calls
 * get() once per call and assigns the result through the static method, which writes the
 * package-visible field directly.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class SummaryGiftDetailViewModel_MembersInjector implements MembersInjector<SummaryGiftDetailViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public SummaryGiftDetailViewModel_MembersInjector(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<SummaryGiftDetailViewModel> create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new SummaryGiftDetailViewModel_MembersInjector(cartRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryGiftDetailViewModel instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check; usable alone to set the field.
   */
  public static void injectCartRepository(SummaryGiftDetailViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
