/*
 * Fills the categoryRepository field of a BookingFormAnalyticsViewModel from a Provider kept since
 * construction. injectMembers fetches a repository and delegates to the static
 * injectCategoryRepository, which writes the field directly and needs no provider.
 */
package es.braratra.elvatec.ui.book.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

public final class BookingFormAnalyticsViewModel_MembersInjector implements MembersInjector<BookingFormAnalyticsViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public BookingFormAnalyticsViewModel_MembersInjector(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static MembersInjector<BookingFormAnalyticsViewModel> create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new BookingFormAnalyticsViewModel_MembersInjector(categoryRepositoryProvider);
  }

  @Override
  public void injectMembers(BookingFormAnalyticsViewModel instance) {
    // Each call asks the provider again, so sharing one repository across instances depends on the
    // provider's scoping.
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  public static void injectCategoryRepository(BookingFormAnalyticsViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }
}
