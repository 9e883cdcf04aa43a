/*
 * Completes an UpdateWishlistNameViewModel by assigning the use cases for reading and updating a
 * wishlist, the session data and the dispatchers. The constructor and the static create factory
 * take the four providers in the same order and only keep them; no value is requested until
 * injectMembers runs. That method then calls get() on each provider and routes the result through
 * a per-field static setter, which writes the view model's package-visible field with no checks.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class UpdateWishlistNameViewModel_MembersInjector implements MembersInjector<UpdateWishlistNameViewModel> {
  private final Provider<GetWishlistUseCase> getWishlistUseCaseProvider;

  private final Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public UpdateWishlistNameViewModel_MembersInjector(
      Provider<GetWishlistUseCase> getWishlistUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider) {
    this.getWishlistUseCaseProvider = getWishlistUseCaseProvider;
    this.updateWishlistUseCaseProvider = updateWishlistUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<UpdateWishlistNameViewModel> create(
      Provider<GetWishlistUseCase> getWishlistUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider) {
    return new UpdateWishlistNameViewModel_MembersInjector(getWishlistUseCaseProvider, updateWishlistUseCaseProvider, sessionDataProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(UpdateWishlistNameViewModel instance) {
    // The order is fixed: get use case, update use case, session data, dispatchers. The fields are
    // independent, so the order decides only how far injection gets before a throwing provider
    // stops it.
    injectGetWishlistUseCase(instance, getWishlistUseCaseProvider.get());
    injectUpdateWishlistUseCase(instance, updateWishlistUseCaseProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectGetWishlistUseCase(UpdateWishlistNameViewModel instance,
      GetWishlistUseCase getWishlistUseCase) {
    instance.getWishlistUseCase = getWishlistUseCase;
  }

  public static void injectUpdateWishlistUseCase(UpdateWishlistNameViewModel instance,
      UpdateWishlistUseCase updateWishlistUseCase) {
    instance.updateWishlistUseCase = updateWishlistUseCase;
  }

  /**
   * A null instance throws NullPointerException here before anything is stored, while a null
   * sessionData is stored as is.
   */
  public static void injectSessionData(UpdateWishlistNameViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectDispatchers(UpdateWishlistNameViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
