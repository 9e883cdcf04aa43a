/*
 * Supplies GiftlistEventDetailViewModel with dispatchers, the giftlist event detail use case, the
 * wishlist update use case and the old wishlist repository through Dagger. Each of the four
 * providers is kept as given and asked for a value only when injectMembers runs. The static
 * setters then store the values on the target's fields in a fixed order. The injector has no
 * mutable state, so the same instance can inject many view models.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.GetGiftlistEventDetailUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class GiftlistEventDetailViewModel_MembersInjector implements MembersInjector<GiftlistEventDetailViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GetGiftlistEventDetailUseCase> getGiftlistEventDetailUseCaseProvider;

  /**
   * The provider, the setter and the target field all use the plural name updateWishlistsUseCase
   * for an UpdateWishlistUseCase, so renaming one means renaming all three.
   */
  private final Provider<UpdateWishlistUseCase> updateWishlistsUseCaseProvider;

  private final Provider<WishlistRepository> oldWishlistRepositoryProvider;

  public GiftlistEventDetailViewModel_MembersInjector(Provider<AppDispatchers> dispatchersProvider,
      Provider<GetGiftlistEventDetailUseCase> getGiftlistEventDetailUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistsUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getGiftlistEventDetailUseCaseProvider = getGiftlistEventDetailUseCaseProvider;
    this.updateWishlistsUseCaseProvider = updateWishlistsUseCaseProvider;
    this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
  }

  public static MembersInjector<GiftlistEventDetailViewModel> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetGiftlistEventDetailUseCase> getGiftlistEventDetailUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistsUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider) {
    return new GiftlistEventDetailViewModel_MembersInjector(dispatchersProvider, getGiftlistEventDetailUseCaseProvider, updateWishlistsUseCaseProvider, oldWishlistRepositoryProvider);
  }

  /**
   * Dispatchers are assigned first and the old repository last. An exception from any provider's
   * get stops injection and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(GiftlistEventDetailViewModel instance) {
    injectDispatchers(instance, dispatchersProvider.get());
    injectGetGiftlistEventDetailUseCase(instance, getGiftlistEventDetailUseCaseProvider.get());
    injectUpdateWishlistsUseCase(instance, updateWishlistsUseCaseProvider.get());
    injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
  }

  public static void injectDispatchers(GiftlistEventDetailViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectGetGiftlistEventDetailUseCase(GiftlistEventDetailViewModel instance,
      GetGiftlistEventDetailUseCase getGiftlistEventDetailUseCase) {
    instance.getGiftlistEventDetailUseCase = getGiftlistEventDetailUseCase;
  }

  public static void injectUpdateWishlistsUseCase(GiftlistEventDetailViewModel instance,
      UpdateWishlistUseCase updateWishlistsUseCase) {
    instance.updateWishlistsUseCase = updateWishlistsUseCase;
  }

  /**
   * Writes oldWishlistRepository directly, so that field on the view model must be at least
   * package-visible.
   */
  public static void injectOldWishlistRepository(GiftlistEventDetailViewModel instance,
      WishlistRepository oldWishlistRepository) {
    instance.oldWishlistRepository = oldWishlistRepository;
  }
}
