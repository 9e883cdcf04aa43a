/*
 * Fills eleven fields of an existing WishlistTabsViewModel: six wishlist use cases, session data,
 * a navigation manager, dispatchers, a session live data object and the oldWishlistRepository
 * field. The constructor and create only keep the providers. All work happens in injectMembers,
 * which calls get on each provider once per call and hands the result to a static inject method
 * that writes the field directly. Each call asks the providers again, so two injected view models
 * share an instance only if the provider returns the same one.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.features.wishlist.domain.AddItemToWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.AddItemsToWishlistBuyLaterUseCase;
import es.braratra.android.project.features.wishlist.domain.CreateWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.DeleteWishlistsUseCase;
import es.braratra.android.project.features.wishlist.domain.GetWishlistByNameUseCase;
import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, declared in the same order that injectMembers uses them.
 */
public final class WishlistTabsViewModel_MembersInjector implements MembersInjector<WishlistTabsViewModel> {
  /**
   * Each provider field is final and read on every injectMembers call, so one injector can fill
   * any number of view models.
   */
  private final Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider;

  private final Provider<DeleteWishlistsUseCase> deleteWishlistsUseCaseProvider;

  private final Provider<AddItemToWishlistUseCase> addItemToWishlistUseCaseProvider;

  private final Provider<AddItemsToWishlistBuyLaterUseCase> addItemsToWishlistBuyLaterUseCaseProvider;

  private final Provider<CreateWishlistUseCase> createWishlistUseCaseProvider;

  private final Provider<GetWishlistByNameUseCase> getWishlistByNameUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<SessionLiveData> sessionLiveDataProvider;

  private final Provider<WishlistRepository> oldWishlistRepositoryProvider;

  /**
   * Assigns the eleven providers as given. Nothing is checked or called here, so a null provider
   * surfaces later as a NullPointerException from injectMembers.
   */
  public WishlistTabsViewModel_MembersInjector(
      Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider,
      Provider<DeleteWishlistsUseCase> deleteWishlistsUseCaseProvider,
      Provider<AddItemToWishlistUseCase> addItemToWishlistUseCaseProvider,
      Provider<AddItemsToWishlistBuyLaterUseCase> addItemsToWishlistBuyLaterUseCaseProvider,
      Provider<CreateWishlistUseCase> createWishlistUseCaseProvider,
      Provider<GetWishlistByNameUseCase> getWishlistByNameUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<SessionLiveData> sessionLiveDataProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider) {
    this.getWishlistsUseCaseProvider = getWishlistsUseCaseProvider;
    this.deleteWishlistsUseCaseProvider = deleteWishlistsUseCaseProvider;
    this.addItemToWishlistUseCaseProvider = addItemToWishlistUseCaseProvider;
    this.addItemsToWishlistBuyLaterUseCaseProvider = addItemsToWishlistBuyLaterUseCaseProvider;
    this.createWishlistUseCaseProvider = createWishlistUseCaseProvider;
    this.getWishlistByNameUseCaseProvider = getWishlistByNameUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.sessionLiveDataProvider = sessionLiveDataProvider;
    this.oldWishlistRepositoryProvider = oldWishlistRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor. All eleven
   * parameter types differ, so a swapped pair does not compile.
   */
  public static MembersInjector<WishlistTabsViewModel> create(
      Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider,
      Provider<DeleteWishlistsUseCase> deleteWishlistsUseCaseProvider,
      Provider<AddItemToWishlistUseCase> addItemToWishlistUseCaseProvider,
      Provider<AddItemsToWishlistBuyLaterUseCase> addItemsToWishlistBuyLaterUseCaseProvider,
      Provider<CreateWishlistUseCase> createWishlistUseCaseProvider,
      Provider<GetWishlistByNameUseCase> getWishlistByNameUseCaseProvider,
      Provider<SessionData> sessionDataProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<SessionLiveData> sessionLiveDataProvider,
      Provider<WishlistRepository> oldWishlistRepositoryProvider) {
    return new WishlistTabsViewModel_MembersInjector(getWishlistsUseCaseProvider, deleteWishlistsUseCaseProvider, addItemToWishlistUseCaseProvider, addItemsToWishlistBuyLaterUseCaseProvider, createWishlistUseCaseProvider, getWishlistByNameUseCaseProvider, sessionDataProvider, navigationManagerProvider, dispatchersProvider, sessionLiveDataProvider, oldWishlistRepositoryProvider);
  }

  /**
   * Takes an already constructed instance and never creates a WishlistTabsViewModel itself.
   */
  @Override
  public void injectMembers(WishlistTabsViewModel instance) {
    // Runs the eleven steps top to bottom. If a provider's get throws partway, say at the seventh
    // step for session data, the six use case fields are already set. sessionData and the four
    // fields after it keep their previous values.
    injectGetWishlistsUseCase(instance, getWishlistsUseCaseProvider.get());
    injectDeleteWishlistsUseCase(instance, deleteWishlistsUseCaseProvider.get());
    injectAddItemToWishlistUseCase(instance, addItemToWishlistUseCaseProvider.get());
    injectAddItemsToWishlistBuyLaterUseCase(instance, addItemsToWishlistBuyLaterUseCaseProvider.get());
    injectCreateWishlistUseCase(instance, createWishlistUseCaseProvider.get());
    injectGetWishlistByNameUseCase(instance, getWishlistByNameUseCaseProvider.get());
    // sessionData and sessionLiveData come from separate providers, and nothing here ties the two
    // values together.
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectSessionLiveData(instance, sessionLiveDataProvider.get());
    // This is the last step, so oldWishlistRepository is set only after every other field has been
    // filled.
    injectOldWishlistRepository(instance, oldWishlistRepositoryProvider.get());
  }

  /**
   * Each static inject method sets one field and returns nothing. Called on its own, it lets a
   * single field be replaced. A null instance throws a NullPointerException on the assignment.
   */
  public static void injectGetWishlistsUseCase(WishlistTabsViewModel instance,
      GetWishlistsUseCase getWishlistsUseCase) {
    instance.getWishlistsUseCase = getWishlistsUseCase;
  }

  public static void injectDeleteWishlistsUseCase(WishlistTabsViewModel instance,
      DeleteWishlistsUseCase deleteWishlistsUseCase) {
    instance.deleteWishlistsUseCase = deleteWishlistsUseCase;
  }

  public static void injectAddItemToWishlistUseCase(WishlistTabsViewModel instance,
      AddItemToWishlistUseCase addItemToWishlistUseCase) {
    instance.addItemToWishlistUseCase = addItemToWishlistUseCase;
  }

  public static void injectAddItemsToWishlistBuyLaterUseCase(WishlistTabsViewModel instance,
      AddItemsToWishlistBuyLaterUseCase addItemsToWishlistBuyLaterUseCase) {
    instance.addItemsToWishlistBuyLaterUseCase = addItemsToWishlistBuyLaterUseCase;
  }

  public static void injectCreateWishlistUseCase(WishlistTabsViewModel instance,
      CreateWishlistUseCase createWishlistUseCase) {
    instance.createWishlistUseCase = createWishlistUseCase;
  }

  public static void injectGetWishlistByNameUseCase(WishlistTabsViewModel instance,
      GetWishlistByNameUseCase getWishlistByNameUseCase) {
    instance.getWishlistByNameUseCase = getWishlistByNameUseCase;
  }

  /**
   * The argument is stored as passed, with no null check, like every other setter in this class.
   */
  public static void injectSessionData(WishlistTabsViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(WishlistTabsViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Only stores the dispatchers object; no work is dispatched during injection itself.
   */
  public static void injectDispatchers(WishlistTabsViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectSessionLiveData(WishlistTabsViewModel instance,
      SessionLiveData sessionLiveData) {
    instance.sessionLiveData = sessionLiveData;
  }

  public static void injectOldWishlistRepository(WishlistTabsViewModel instance,
      WishlistRepository oldWishlistRepository) {
    instance.oldWishlistRepository = oldWishlistRepository;
  }
}
