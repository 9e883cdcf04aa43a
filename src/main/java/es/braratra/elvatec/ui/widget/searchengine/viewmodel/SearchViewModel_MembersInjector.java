/*
 * Fills three fields of an already-built SearchViewModel from Dagger providers. The constructor or
 * create captures the providers. Each injectMembers call takes one value from each provider in
 * turn: search repository, then recent-search repository, then search manager. Each value goes to
 * a static setter that writes the field directly, so those fields must be visible from this
 * package. The static setters can also be called alone with a value already in hand.
 */
package es.braratra.elvatec.ui.widget.searchengine.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public SearchViewModel_MembersInjector(Provider<SearchRepository> searchRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new SearchViewModel_MembersInjector(searchRepositoryProvider, recentSearchRepositoryProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // Each call asks every provider again with get(). Whether that returns a shared or a new
    // object depends on how the provider is scoped, not on this class.
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectRecentSearchRepository(instance, recentSearchRepositoryProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectSearchRepository(SearchViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectRecentSearchRepository(SearchViewModel instance,
      RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }

  public static void injectSearchManager(SearchViewModel instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
