/*
 * Builds a ProductSearchRepository by calling its no-argument constructor and then writing its two
 * fields through the members injector's static methods. Every get call returns a new repository
 * and resolves both providers again.
 */
package es.braratra.elvatec.data.repository;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

public final class ProductSearchRepository_Factory implements Factory<ProductSearchRepository> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  public ProductSearchRepository_Factory(Provider<SessionData> sessionDataProvider,
      Provider<SearchManager> mSearchManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
  }

  @Override
  public ProductSearchRepository get() {
    ProductSearchRepository instance = newInstance();
    ProductSearchRepository_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ProductSearchRepository_MembersInjector.injectMSearchManager(instance, mSearchManagerProvider.get());
    return instance;
  }

  public static ProductSearchRepository_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<SearchManager> mSearchManagerProvider) {
    return new ProductSearchRepository_Factory(sessionDataProvider, mSearchManagerProvider);
  }

  /**
   * Returns an instance whose sessionData and mSearchManager are still null. Every search path
   * dereferences one of them, so a search started before injection fails on first use.
   */
  public static ProductSearchRepository newInstance() {
    return new ProductSearchRepository();
  }
}
