/*
 * Injects a ShareComponentViewModel with its dispatchers and wishlist-sharing use case, using the
 * same pattern as the other injectors in this package. Providers are stored at construction,
 * injectMembers makes one get() per field, and a static setter assigns each field directly.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.ShareWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;

import javax.inject.Provider;

public final class ShareComponentViewModel_MembersInjector implements MembersInjector<ShareComponentViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ShareWishlistUseCase> shareWishlistUseCaseProvider;

  public ShareComponentViewModel_MembersInjector(Provider<AppDispatchers> dispatchersProvider,
      Provider<ShareWishlistUseCase> shareWishlistUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.shareWishlistUseCaseProvider = shareWishlistUseCaseProvider;
  }

  public static MembersInjector<ShareComponentViewModel> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ShareWishlistUseCase> shareWishlistUseCaseProvider) {
    return new ShareComponentViewModel_MembersInjector(dispatchersProvider, shareWishlistUseCaseProvider);
  }

  @Override
  public void injectMembers(ShareComponentViewModel instance) {
    // A fresh get() is made on every injectMembers call, so injecting twice may store different
    // objects if the provider does not return a shared instance.
    injectDispatchers(instance, dispatchersProvider.get());
    injectShareWishlistUseCase(instance, shareWishlistUseCaseProvider.get());
  }

  public static void injectDispatchers(ShareComponentViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * Stores the argument as is, null included.
   */
  public static void injectShareWishlistUseCase(ShareComponentViewModel instance,
      ShareWishlistUseCase shareWishlistUseCase) {
    instance.shareWishlistUseCase = shareWishlistUseCase;
  }
}
