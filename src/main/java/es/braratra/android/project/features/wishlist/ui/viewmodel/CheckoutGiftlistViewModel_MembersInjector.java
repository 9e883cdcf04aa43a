/*
 * Fills three fields of CheckoutGiftlistViewModel from Dagger providers: dispatchers, the giftlist
 * code validation use case and the cart repository. The constructor and create only hold the
 * providers. Nothing is resolved until injectMembers, which calls each provider once and passes
 * the result to the matching static setter.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.ValidateGiftlistCodeUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class CheckoutGiftlistViewModel_MembersInjector implements MembersInjector<CheckoutGiftlistViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public CheckoutGiftlistViewModel_MembersInjector(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.validateGiftlistCodeUseCaseProvider = validateGiftlistCodeUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<CheckoutGiftlistViewModel> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Static factory equal to the constructor, returned as the MembersInjector interface type.
    return new CheckoutGiftlistViewModel_MembersInjector(dispatchersProvider, validateGiftlistCodeUseCaseProvider, cartRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckoutGiftlistViewModel instance) {
    // Each call reads a fresh value from its provider, so injecting the same instance twice
    // overwrites its fields with whatever the providers return at that time.
    injectDispatchers(instance, dispatchersProvider.get());
    injectValidateGiftlistCodeUseCase(instance, validateGiftlistCodeUseCaseProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectDispatchers(CheckoutGiftlistViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectValidateGiftlistCodeUseCase(CheckoutGiftlistViewModel instance,
      ValidateGiftlistCodeUseCase validateGiftlistCodeUseCase) {
    instance.validateGiftlistCodeUseCase = validateGiftlistCodeUseCase;
  }

  /**
   * Plain assignment with no null check: a provider returning null leaves cartRepository null.
   */
  public static void injectCartRepository(CheckoutGiftlistViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
