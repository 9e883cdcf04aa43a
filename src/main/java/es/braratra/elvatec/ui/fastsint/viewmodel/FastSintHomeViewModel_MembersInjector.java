/*
 * Supplies a FastSintHomeViewModel with six dependencies: the cart and safe-cart repositories, the
 * save and restore use cases for out-of-stock fast-sint items, the dispatchers and the category
 * repository. Providers are stored at construction and only queried inside injectMembers. That
 * method passes each value to a static setter that assigns the field directly. This view model
 * takes the cart repositories directly and receives no FastSintCheckoutRepository, unlike the
 * cart, stores and toolbar injectors.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.fastsint.domain.RestoreOutOfStockFastSintItemsUseCase;
import es.braratra.android.project.features.fastsint.domain.SaveOutOfStockFastSintItemsUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

public final class FastSintHomeViewModel_MembersInjector implements MembersInjector<FastSintHomeViewModel> {
  /**
   * CartRepository and SafeCartRepository are distinct types with their own providers, and each
   * injection fetches both.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SafeCartRepository> safeCartRepositoryProvider;

  private final Provider<SaveOutOfStockFastSintItemsUseCase> saveOutOfStockFastSintItemsUseCaseProvider;

  private final Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Stores all six providers without calling any of them, so binding failures appear only at
   * injection.
   */
  public FastSintHomeViewModel_MembersInjector(Provider<CartRepository> cartRepositoryProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider,
      Provider<SaveOutOfStockFastSintItemsUseCase> saveOutOfStockFastSintItemsUseCaseProvider,
      Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.safeCartRepositoryProvider = safeCartRepositoryProvider;
    this.saveOutOfStockFastSintItemsUseCaseProvider = saveOutOfStockFastSintItemsUseCaseProvider;
    this.restoreOutOfStockFastSintItemsUseCaseProvider = restoreOutOfStockFastSintItemsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * Factory counterpart to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<FastSintHomeViewModel> create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider,
      Provider<SaveOutOfStockFastSintItemsUseCase> saveOutOfStockFastSintItemsUseCaseProvider,
      Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new FastSintHomeViewModel_MembersInjector(cartRepositoryProvider, safeCartRepositoryProvider, saveOutOfStockFastSintItemsUseCaseProvider, restoreOutOfStockFastSintItemsUseCaseProvider, dispatchersProvider, categoryRepositoryProvider);
  }

  /**
   * Fields are set in parameter order, with the category repository last; if any get throws, the
   * view model is left partly injected, with the earlier fields set.
   */
  @Override
  public void injectMembers(FastSintHomeViewModel instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
    injectSaveOutOfStockFastSintItemsUseCase(instance, saveOutOfStockFastSintItemsUseCaseProvider.get());
    injectRestoreOutOfStockFastSintItemsUseCase(instance, restoreOutOfStockFastSintItemsUseCaseProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  /**
   * Each setter replaces the field unconditionally, so calling injectMembers again on the same
   * view model overwrites all six fields with whatever the providers return at that point.
   */
  public static void injectCartRepository(FastSintHomeViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectSafeCartRepository(FastSintHomeViewModel instance,
      SafeCartRepository safeCartRepository) {
    instance.safeCartRepository = safeCartRepository;
  }

  public static void injectSaveOutOfStockFastSintItemsUseCase(FastSintHomeViewModel instance,
      SaveOutOfStockFastSintItemsUseCase saveOutOfStockFastSintItemsUseCase) {
    instance.saveOutOfStockFastSintItemsUseCase = saveOutOfStockFastSintItemsUseCase;
  }

  public static void injectRestoreOutOfStockFastSintItemsUseCase(FastSintHomeViewModel instance,
      RestoreOutOfStockFastSintItemsUseCase restoreOutOfStockFastSintItemsUseCase) {
    instance.restoreOutOfStockFastSintItemsUseCase = restoreOutOfStockFastSintItemsUseCase;
  }

  public static void injectDispatchers(FastSintHomeViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  /**
   * There is no null check, so a null category repository is stored as is.
   */
  public static void injectCategoryRepository(FastSintHomeViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }
}
