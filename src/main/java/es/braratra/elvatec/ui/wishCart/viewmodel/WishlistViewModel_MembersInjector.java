/*
 * Fills six fields of an existing WishlistViewModel: dispatchers, the get and update wishlist use
 * cases, oldWishlistRepository, a cart repository and session data. injectMembers calls get on
 * each stored provider in that order and passes each value to a static inject method that assigns
 * the field. Adding a field therefore means adding a provider, a constructor parameter and a
 * create parameter, a line in injectMembers, and a setter.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class WishlistViewModel_MembersInjector implements MembersInjector<WishlistViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GetWishlistUseCase> getWishlistUseCaseProvider;

  private final Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;

  private final Provider<WishlistRepository> oldWishlistRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Keeps the six providers unchecked. get is first called on them in injectMembers.
   */
  public WishlistViewModel_MembersInjector(Provider<AppDispatchers> dispatchersProvider,
      Provider<GetWishlistUseCase> getWishlistUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<SessionData> sessionDataProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getWishlistUseCaseProvider = getWishlistUseCaseProvider;
    this.updateWishlistUseCaseProvider = updateWishlistUseCaseProvider;
    this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Takes arguments in the same order as the constructor, starting with dispatchers rather than
   * the use cases.
   */
  public static MembersInjector<WishlistViewModel> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetWishlistUseCase> getWishlistUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WishlistViewModel_MembersInjector(dispatchersProvider, getWishlistUseCaseProvider, updateWishlistUseCaseProvider, oldWishlistRepositoryProvider, cartRepositoryProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(WishlistViewModel instance) {
    // Dispatchers are set first. If any later get throws, dispatchers stays set, while the failing
    // field and those after it keep their earlier values.
    injectDispatchers(instance, dispatchersProvider.get());
    injectGetWishlistUseCase(instance, getWishlistUseCaseProvider.get());
    injectUpdateWishlistUseCase(instance, updateWishlistUseCaseProvider.get());
    injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Each static setter writes one field directly with no checks. In injectMembers, a null instance
   * throws a NullPointerException only after the provider's get has already run.
   */
  public static void injectDispatchers(WishlistViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectGetWishlistUseCase(WishlistViewModel instance,
      GetWishlistUseCase getWishlistUseCase) {
    instance.getWishlistUseCase = getWishlistUseCase;
  }

  public static void injectUpdateWishlistUseCase(WishlistViewModel instance,
      UpdateWishlistUseCase updateWishlistUseCase) {
    instance.updateWishlistUseCase = updateWishlistUseCase;
  }

  public static void injectOldWishlistRepository(WishlistViewModel instance,
      WishlistRepository oldWishlistRepository) {
    instance.oldWishlistRepository = oldWishlistRepository;
  }

  /**
   * Accepts any CartRepository, including null, and overwrites whatever value was there.
   */
  public static void injectCartRepository(WishlistViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Session data is filled last, after the cart repository, from this injector's own provider
   * rather than one shared with the other view model injectors.
   */
  public static void injectSessionData(WishlistViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
