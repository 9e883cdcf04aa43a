/*
 * Sets the categoryRepository field on a BookingConfirmationAnalyticsViewModel that already
 * exists, taking the value from a Provider held since construction. create only wraps the
 * constructor. injectMembers asks the provider for a repository and hands it to the static
 * injectCategoryRepository, which callers can also use directly with a repository in hand.
 */
package es.braratra.elvatec.ui.book.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

public final class BookingConfirmationAnalyticsViewModel_MembersInjector implements MembersInjector<BookingConfirmationAnalyticsViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public BookingConfirmationAnalyticsViewModel_MembersInjector(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static MembersInjector<BookingConfirmationAnalyticsViewModel> create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new BookingConfirmationAnalyticsViewModel_MembersInjector(categoryRepositoryProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationAnalyticsViewModel instance) {
    // Provider.get runs on every injectMembers call, so whether two view models share one
    // repository depends on how the provider is scoped, not on this class.
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  public static void injectCategoryRepository(BookingConfirmationAnalyticsViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }
}
