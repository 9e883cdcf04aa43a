/*
 * Fills the three dependency fields of a SearchScreenViewModel from providers held by this
 * injector. A caller builds an injector with create, then calls injectMembers on each view model
 * instance. That method asks each provider for a value and passes it to a static setter, which
 * writes it straight into the view model's field. Each static setter can also be called on its own
 * to set a single field.
 */
package es.braratra.elvatec.ui.searchproducts.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;

import javax.inject.Provider;

public final class SearchScreenViewModel_MembersInjector implements MembersInjector<SearchScreenViewModel> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public SearchScreenViewModel_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  public static MembersInjector<SearchScreenViewModel> create(
      Provider<SessionData> sessionDataProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new SearchScreenViewModel_MembersInjector(sessionDataProvider, searchRepositoryProvider, categoryRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchScreenViewModel instance) {
    // Providers are queried again on every injectMembers call, in this order; if one throws,
    // fields after it stay unset.
    injectSessionData(instance, sessionDataProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  public static void injectSessionData(SearchScreenViewModel instance, SessionData sessionData) {
    // Direct field write, so the field must be visible from this package; a null value is stored
    // as is.
    instance.sessionData = sessionData;
  }

  public static void injectSearchRepository(SearchScreenViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectCategoryRepository(SearchScreenViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }
}
