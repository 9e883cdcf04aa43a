/*
 * Dagger members injector for SelectLanguagePresenter: it holds one Provider per injected field
 * and, in injectMembers, takes a value from each provider and writes it into the matching field.
 * The static inject methods assign the fields directly, which works because the presenter's fields
 * are package-private or protected and this class sits in the same package. Each injection calls
 * every provider's get() once, so whether objects are shared between presenters depends on the
 * providers.
 */
package es.braratra.elvatec.ui.navigation.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Holds only final fields, so one instance can inject any number of presenters.
 */
public final class SelectLanguagePresenter_MembersInjector implements MembersInjector<SelectLanguagePresenter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks them again.
   */
  private final Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RecentProductRepository> mRecentProductRepositoryProvider;

  private final Provider<LockManager> lockManagerProvider;

  private final Provider<DashboardManager> categoryManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  /**
   * Stores the seven providers as given; none is called here, so construction builds no
   * dependency.
   */
  public SelectLanguagePresenter_MembersInjector(
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider,
      Provider<LockManager> lockManagerProvider, Provider<DashboardManager> categoryManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider) {
    this.getWsStoreDetailUCProvider = getWsStoreDetailUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mRecentProductRepositoryProvider = mRecentProductRepositoryProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SelectLanguagePresenter> create(
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider,
      Provider<LockManager> lockManagerProvider, Provider<DashboardManager> categoryManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider) {
    return new SelectLanguagePresenter_MembersInjector(getWsStoreDetailUCProvider, useCaseHandlerProvider, sessionDataProvider, mRecentProductRepositoryProvider, lockManagerProvider, categoryManagerProvider, mSpotsManagerProvider);
  }

  /**
   * Resolves and assigns all seven fields in declaration order; a provider that throws stops the
   * sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SelectLanguagePresenter instance) {
    injectGetWsStoreDetailUC(instance, getWsStoreDetailUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMRecentProductRepository(instance, mRecentProductRepositoryProvider.get());
    injectLockManager(instance, lockManagerProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
  }

  /**
   * Each static inject method sets one field and can be used on its own to fill just that
   * dependency.
   */
  public static void injectGetWsStoreDetailUC(SelectLanguagePresenter instance,
      GetWsStoreDetailUC getWsStoreDetailUC) {
    instance.getWsStoreDetailUC = getWsStoreDetailUC;
  }

  public static void injectUseCaseHandler(SelectLanguagePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(SelectLanguagePresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMRecentProductRepository(SelectLanguagePresenter instance,
      RecentProductRepository mRecentProductRepository) {
    instance.mRecentProductRepository = mRecentProductRepository;
  }

  public static void injectLockManager(SelectLanguagePresenter instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  /**
   * Fills the field the presenter names categoryManager, whose type is DashboardManager.
   */
  public static void injectCategoryManager(SelectLanguagePresenter instance,
      DashboardManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectMSpotsManager(SelectLanguagePresenter instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }
}
