/*
 * Fills the four injected fields of a GiftlistPurchaseViewModel after the object exists, taking
 * each value from a javax.inject Provider held since construction. The constructor and the static
 * create factory only store the providers. injectMembers then asks each provider for a value and
 * passes it to the matching static setter, which writes the view model's field directly. Because
 * these static setters write fields of another class, those fields cannot be private in the view
 * model, so hiding or renaming one breaks this class.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.ValidateGiftlistCodeUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class GiftlistPurchaseViewModel_MembersInjector implements MembersInjector<GiftlistPurchaseViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider;

  private final Provider<WishlistRepository> oldWishlistRepositoryProvider;

  public GiftlistPurchaseViewModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.validateGiftlistCodeUseCaseProvider = validateGiftlistCodeUseCaseProvider;
    this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
  }

  public static MembersInjector<GiftlistPurchaseViewModel> create(Provider<Gson> gsonProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider) {
    return new GiftlistPurchaseViewModel_MembersInjector(gsonProvider, dispatchersProvider, validateGiftlistCodeUseCaseProvider, oldWishlistRepositoryProvider);
  }

  @Override
  public void injectMembers(GiftlistPurchaseViewModel instance) {
    // Each provider is asked once per call, in the order gson, dispatchers, use case, repository.
    // If any get() throws, the fields already set keep their new values and the rest keep their
    // old ones.
    injectGson(instance, gsonProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectValidateGiftlistCodeUseCase(instance, validateGiftlistCodeUseCaseProvider.get());
    injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
  }

  /**
   * The value is stored as given, with no null check. A null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectGson(GiftlistPurchaseViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDispatchers(GiftlistPurchaseViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectValidateGiftlistCodeUseCase(GiftlistPurchaseViewModel instance,
      ValidateGiftlistCodeUseCase validateGiftlistCodeUseCase) {
    instance.validateGiftlistCodeUseCase = validateGiftlistCodeUseCase;
  }

  public static void injectOldWishlistRepository(GiftlistPurchaseViewModel instance,
      WishlistRepository oldWishlistRepository) {
    instance.oldWishlistRepository = oldWishlistRepository;
  }
}
