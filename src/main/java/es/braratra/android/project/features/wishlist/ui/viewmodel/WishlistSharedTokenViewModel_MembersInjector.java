/*
 * Injects the five dependencies a WishlistSharedTokenViewModel needs: a use case that loads a
 * wishlist from a shared token, session data, dispatchers, a wishlist repository from another
 * package and the cart repository. Providers come in through the constructor or create in one
 * fixed parameter order. injectMembers requests one value from each and stores it through a static
 * setter per field. Since the setters write the view model's fields directly from this class,
 * those fields must stay non-private and keep the names used here.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.GetWishlistFromSharedTokenUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class WishlistSharedTokenViewModel_MembersInjector implements MembersInjector<WishlistSharedTokenViewModel> {
  /**
   * Held until injectMembers runs, so nothing is resolved when the injector itself is built.
   */
  private final Provider<GetWishlistFromSharedTokenUseCase> getWishlistFromSharedTokenUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<WishlistRepository> oldWishlistRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public WishlistSharedTokenViewModel_MembersInjector(
      Provider<GetWishlistFromSharedTokenUseCase> getWishlistFromSharedTokenUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.getWishlistFromSharedTokenUseCaseProvider = getWishlistFromSharedTokenUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; no instance is cached.
   */
  public static MembersInjector<WishlistSharedTokenViewModel> create(
      Provider<GetWishlistFromSharedTokenUseCase> getWishlistFromSharedTokenUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new WishlistSharedTokenViewModel_MembersInjector(getWishlistFromSharedTokenUseCaseProvider, sessionDataProvider, dispatchersProvider, oldWishlistRepositoryProvider, cartRepositoryProvider);
  }

  @Override
  public void injectMembers(WishlistSharedTokenViewModel instance) {
    // Fields are filled in parameter order, ending with the cart repository. An exception from any
    // get() stops the sequence, leaving earlier fields set and later ones untouched.
    injectGetWishlistFromSharedTokenUseCase(instance, getWishlistFromSharedTokenUseCaseProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectGetWishlistFromSharedTokenUseCase(
      WishlistSharedTokenViewModel instance,
      GetWishlistFromSharedTokenUseCase getWishlistFromSharedTokenUseCase) {
    instance.getWishlistFromSharedTokenUseCase = getWishlistFromSharedTokenUseCase;
  }

  public static void injectSessionData(WishlistSharedTokenViewModel instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectDispatchers(WishlistSharedTokenViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * The oldWishlistRepository field receives the WishlistRepository type from the elvatec package,
   * the same type the purchase view model's injector sets under this name.
   */
  public static void injectOldWishlistRepository(WishlistSharedTokenViewModel instance,
      WishlistRepository oldWishlistRepository) {
    instance.oldWishlistRepository = oldWishlistRepository;
  }

  public static void injectCartRepository(WishlistSharedTokenViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
