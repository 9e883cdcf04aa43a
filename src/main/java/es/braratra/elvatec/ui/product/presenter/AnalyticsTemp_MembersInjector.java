/*
 * Fills the seven dependency fields of an AnalyticsTemp instance from seven javax.inject
 * providers, as a Dagger MembersInjector. The providers are captured once, through the constructor
 * or the static create factory, and kept for the injector's lifetime. Each injectMembers call then
 * asks every provider for a value and writes it straight into the matching field. The static
 * per-field methods each do one assignment, so they can also be called alone to set a single
 * field, for example in a test.
 */
package es.braratra.elvatec.ui.product.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can be reused for many AnalyticsTemp
 * instances; each instance gets whatever its providers return at the moment of injection.
 */
public final class AnalyticsTemp_MembersInjector implements MembersInjector<AnalyticsTemp> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppsFlyerManager> mAppsFlyerManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  private final Provider<CategoryRepository> mCategoryRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public AnalyticsTemp_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppsFlyerManager> mAppsFlyerManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<FormatManager> mFormatManagerProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SearchManager> mSearchManagerProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAppsFlyerManagerProvider = mAppsFlyerManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
    this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; each parameter is typed, so
   * passing two providers of different types in swapped positions would not compile.
   */
  public static MembersInjector<AnalyticsTemp> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppsFlyerManager> mAppsFlyerManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<FormatManager> mFormatManagerProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SearchManager> mSearchManagerProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider) {
    return new AnalyticsTemp_MembersInjector(
        mAnalyticsManagerProvider,
        mAppsFlyerManagerProvider,
        mSessionDataProvider,
        mFormatManagerProvider,
        mCartManagerProvider,
        mSearchManagerProvider,
        mCategoryRepositoryProvider);
  }

  /**
   * Calls get on each provider in declaration order and assigns the result, so a provider that
   * throws leaves the fields after it unset while the earlier ones are already written.
   */
  @Override
  public void injectMembers(AnalyticsTemp instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAppsFlyerManager(instance, mAppsFlyerManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
    injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because AnalyticsTemp's field is reachable from
   * this package; the same holds for the six methods below.
   */
  public static void injectMAnalyticsManager(
      AnalyticsTemp instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAppsFlyerManager(
      AnalyticsTemp instance, AppsFlyerManager mAppsFlyerManager) {
    instance.mAppsFlyerManager = mAppsFlyerManager;
  }

  public static void injectMSessionData(AnalyticsTemp instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMFormatManager(AnalyticsTemp instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMCartManager(AnalyticsTemp instance, CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }

  public static void injectMSearchManager(AnalyticsTemp instance, SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  public static void injectMCategoryRepository(
      AnalyticsTemp instance, CategoryRepository mCategoryRepository) {
    instance.mCategoryRepository = mCategoryRepository;
  }
}
