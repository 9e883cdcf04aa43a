/*
 * Supplies a GiftlistShareViewModel with its session data, navigation manager, dispatchers and
 * wishlist-sharing use case once the object exists, following Dagger's MembersInjector contract.
 * The constructor or create captures four providers. injectMembers pulls one value from each and
 * hands it to a static setter that assigns the view model's field. The setters can also be called
 * on their own to set a single field from a value the caller already holds.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.ShareWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class GiftlistShareViewModel_MembersInjector implements MembersInjector<GiftlistShareViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ShareWishlistUseCase> shareWishlistUseCaseProvider;

  public GiftlistShareViewModel_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ShareWishlistUseCase> shareWishlistUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.shareWishlistUseCaseProvider = shareWishlistUseCaseProvider;
  }

  public static MembersInjector<GiftlistShareViewModel> create(Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ShareWishlistUseCase> shareWishlistUseCaseProvider) {
    return new GiftlistShareViewModel_MembersInjector(sessionDataProvider, navigationManagerProvider, dispatchersProvider, shareWishlistUseCaseProvider);
  }

  @Override
  public void injectMembers(GiftlistShareViewModel instance) {
    // Values are fetched and assigned one at a time, session data first and use case last, so a
    // provider that throws partway leaves the earlier fields already replaced.
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectShareWishlistUseCase(instance, shareWishlistUseCaseProvider.get());
  }

  /**
   * Calling injectMembers again overwrites this field with whatever the provider returns at that
   * time, without comparing it to the current value.
   */
  public static void injectSessionData(GiftlistShareViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(GiftlistShareViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDispatchers(GiftlistShareViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectShareWishlistUseCase(GiftlistShareViewModel instance,
      ShareWishlistUseCase shareWishlistUseCase) {
    instance.shareWishlistUseCase = shareWishlistUseCase;
  }
}
