/*
 * Sets the two injected fields of an existing ProductSearchRepository, SessionData and
 * SearchManager, from providers held since construction. injectMembers resolves each provider once
 * and delegates to the static setters. ProductSearchRepository_Factory also calls those setters
 * directly after creating the object.
 */
package es.braratra.elvatec.data.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

public final class ProductSearchRepository_MembersInjector implements MembersInjector<ProductSearchRepository> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  public ProductSearchRepository_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<SearchManager> mSearchManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
  }

  public static MembersInjector<ProductSearchRepository> create(
      Provider<SessionData> sessionDataProvider, Provider<SearchManager> mSearchManagerProvider) {
    return new ProductSearchRepository_MembersInjector(sessionDataProvider, mSearchManagerProvider);
  }

  @Override
  public void injectMembers(ProductSearchRepository instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
  }

  /**
   * Plain field writes with no null check. They compile only because both fields are
   * package-visible and this class sits in the repository's package.
   */
  public static void injectSessionData(ProductSearchRepository instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMSearchManager(ProductSearchRepository instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }
}
