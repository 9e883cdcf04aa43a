/*
 * Sets six fields on CreateGiftlistEventViewModel from Dagger providers: use cases for creating a
 * giftlist event, reading and updating the wishlist, and listing event types, plus session data
 * and dispatchers. The injector keeps the providers from construction and resolves all six only
 * inside injectMembers, calling get once per provider per call. It then assigns each value through
 * a static setter. The setters are public and static, so other code can inject a single field
 * without building this injector.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.CreateGiftlistEventUseCase;
import es.braratra.android.project.features.wishlist.domain.GetGiftlistEventTypeListUseCase;
import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class CreateGiftlistEventViewModel_MembersInjector implements MembersInjector<CreateGiftlistEventViewModel> {
  /**
   * All provider fields are final and set once, and the injector holds no other state, so one
   * injector can serve any number of view model instances.
   */
  private final Provider<CreateGiftlistEventUseCase> createGiftlistEventUseCaseProvider;

  private final Provider<GetWishlistUseCase> getWishlistUseCaseProvider;

  private final Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GetGiftlistEventTypeListUseCase> getGiftlistEventTypeListUseCaseProvider;

  /**
   * The six providers all have different type parameters, so passing them in the wrong position
   * fails to compile rather than wiring a field to the wrong dependency.
   */
  public CreateGiftlistEventViewModel_MembersInjector(
      Provider<CreateGiftlistEventUseCase> createGiftlistEventUseCaseProvider,
      Provider<GetWishlistUseCase> getWishlistUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<GetGiftlistEventTypeListUseCase> getGiftlistEventTypeListUseCaseProvider) {
    this.createGiftlistEventUseCaseProvider = createGiftlistEventUseCaseProvider;
    this.getWishlistUseCaseProvider = getWishlistUseCaseProvider;
    this.updateWishlistUseCaseProvider = updateWishlistUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getGiftlistEventTypeListUseCaseProvider = getGiftlistEventTypeListUseCaseProvider;
  }

  public static MembersInjector<CreateGiftlistEventViewModel> create(
      Provider<CreateGiftlistEventUseCase> createGiftlistEventUseCaseProvider,
      Provider<GetWishlistUseCase> getWishlistUseCaseProvider,
      Provider<UpdateWishlistUseCase> updateWishlistUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<GetGiftlistEventTypeListUseCase> getGiftlistEventTypeListUseCaseProvider) {
    return new CreateGiftlistEventViewModel_MembersInjector(createGiftlistEventUseCaseProvider, getWishlistUseCaseProvider, updateWishlistUseCaseProvider, sessionDataProvider, dispatchersProvider, getGiftlistEventTypeListUseCaseProvider);
  }

  /**
   * Fields are written in this order: create use case, get wishlist, update wishlist, session
   * data, dispatchers, event type list. If a provider throws, the fields after it keep their
   * earlier values.
   */
  @Override
  public void injectMembers(CreateGiftlistEventViewModel instance) {
    injectCreateGiftlistEventUseCase(instance, createGiftlistEventUseCaseProvider.get());
    injectGetWishlistUseCase(instance, getWishlistUseCaseProvider.get());
    injectUpdateWishlistUseCase(instance, updateWishlistUseCaseProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectGetGiftlistEventTypeListUseCase(instance, getGiftlistEventTypeListUseCaseProvider.get());
  }

  public static void injectCreateGiftlistEventUseCase(CreateGiftlistEventViewModel instance,
      CreateGiftlistEventUseCase createGiftlistEventUseCase) {
    instance.createGiftlistEventUseCase = createGiftlistEventUseCase;
  }

  public static void injectGetWishlistUseCase(CreateGiftlistEventViewModel instance,
      GetWishlistUseCase getWishlistUseCase) {
    instance.getWishlistUseCase = getWishlistUseCase;
  }

  public static void injectUpdateWishlistUseCase(CreateGiftlistEventViewModel instance,
      UpdateWishlistUseCase updateWishlistUseCase) {
    instance.updateWishlistUseCase = updateWishlistUseCase;
  }

  /**
   * sessionData holds whatever object the provider returned at injection time; it changes only if
   * injectMembers or this setter runs again.
   */
  public static void injectSessionData(CreateGiftlistEventViewModel instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectDispatchers(CreateGiftlistEventViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * Like the other setters, this writes the field directly with no null check, so a null from the
   * provider is stored as it is.
   */
  public static void injectGetGiftlistEventTypeListUseCase(CreateGiftlistEventViewModel instance,
      GetGiftlistEventTypeListUseCase getGiftlistEventTypeListUseCase) {
    instance.getGiftlistEventTypeListUseCase = getGiftlistEventTypeListUseCase;
  }
}
