/*
 * Sets the injectable fields of a CartBuyLaterViewModel from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then asks each provider for a value
 * and passes it to a static setter that writes the matching field. The static setters can also be
 * called alone to set a single field. Nothing is cached here, so every injectMembers call asks
 * every provider again, and whether the view model shares instances with other objects depends on
 * each provider's own scoping.
 */
package es.braratra.elvatec.ui.cart.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.features.wishlist.domain.AddItemsToWishlistBuyLaterUseCase;
import es.braratra.android.project.features.wishlist.domain.GetWishlistByNameUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class CartBuyLaterViewModel_MembersInjector implements MembersInjector<CartBuyLaterViewModel> {
  /**
   * Providers are only stored at construction, and no dependency is obtained until injectMembers
   * runs.
   */
  private final Provider<GetWishlistByNameUseCase> getWishlistByNameUseCaseProvider;

  private final Provider<AddItemsToWishlistBuyLaterUseCase> addItemsToWishlistBuyLaterUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<SessionLiveData> sessionLiveDataProvider;

  private final Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;

  private final Provider<WishlistRepository> oldWishlistRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * The eight parameters are Providers with different type arguments, so passing them in the wrong
   * order fails to compile rather than wiring the wrong field.
   */
  public CartBuyLaterViewModel_MembersInjector(
      Provider<GetWishlistByNameUseCase> getWishlistByNameUseCaseProvider,
      Provider<AddItemsToWishlistBuyLaterUseCase> addItemsToWishlistBuyLaterUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<SessionLiveData> sessionLiveDataProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.getWishlistByNameUseCaseProvider = getWishlistByNameUseCaseProvider;
    this.addItemsToWishlistBuyLaterUseCaseProvider = addItemsToWishlistBuyLaterUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.sessionLiveDataProvider = sessionLiveDataProvider;
    this.updateWishlistUseCaseProvider = updateWishlistUseCaseProvider;
    this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Builds the injector exactly as the constructor does, with the providers in the same order.
   */
  public static MembersInjector<CartBuyLaterViewModel> create(
      Provider<GetWishlistByNameUseCase> getWishlistByNameUseCaseProvider,
      Provider<AddItemsToWishlistBuyLaterUseCase> addItemsToWishlistBuyLaterUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<SessionLiveData> sessionLiveDataProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CartBuyLaterViewModel_MembersInjector(getWishlistByNameUseCaseProvider, addItemsToWishlistBuyLaterUseCaseProvider, sessionDataProvider, dispatchersProvider, sessionLiveDataProvider, updateWishlistUseCaseProvider, oldWishlistRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Fields are filled in the listed order. If a provider throws, the fields set before it keep
   * their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(CartBuyLaterViewModel instance) {
    injectGetWishlistByNameUseCase(instance, getWishlistByNameUseCaseProvider.get());
    injectAddItemsToWishlistBuyLaterUseCase(instance, addItemsToWishlistBuyLaterUseCaseProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectSessionLiveData(instance, sessionLiveDataProvider.get());
    injectUpdateWishlistUseCase(instance, updateWishlistUseCaseProvider.get());
    injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Each setter assigns straight to a view model field, so those fields must stay non-private and
   * reachable from this package. A null value is stored as it is.
   */
  public static void injectGetWishlistByNameUseCase(
      CartBuyLaterViewModel instance, GetWishlistByNameUseCase getWishlistByNameUseCase) {
    instance.getWishlistByNameUseCase = getWishlistByNameUseCase;
  }

  public static void injectAddItemsToWishlistBuyLaterUseCase(
      CartBuyLaterViewModel instance,
      AddItemsToWishlistBuyLaterUseCase addItemsToWishlistBuyLaterUseCase) {
    instance.addItemsToWishlistBuyLaterUseCase = addItemsToWishlistBuyLaterUseCase;
  }

  public static void injectSessionData(CartBuyLaterViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectDispatchers(CartBuyLaterViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectSessionLiveData(CartBuyLaterViewModel instance,
      SessionLiveData sessionLiveData) {
    instance.sessionLiveData = sessionLiveData;
  }

  public static void injectUpdateWishlistUseCase(CartBuyLaterViewModel instance,
      UpdateWishlistUseCase updateWishlistUseCase) {
    instance.updateWishlistUseCase = updateWishlistUseCase;
  }

  public static void injectOldWishlistRepository(CartBuyLaterViewModel instance,
      WishlistRepository oldWishlistRepository) {
    // The field name differs from its type, WishlistRepository, and the setter follows the field.
    // Renaming the field means renaming this setter and its call in injectMembers.
    instance.oldWishlistRepository = oldWishlistRepository;
  }

  public static void injectCartRepository(CartBuyLaterViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
