/*
 * Fills the twelve injected fields of CMSRepository. These cover the use-case handler, use cases
 * for CMS data, categories, products, stores and product details, and session data. They also
 * cover a category repository, a tab provider, and file-download and translation repositories. The
 * constructor or the create factory stores one Provider per field, and injectMembers pulls one
 * instance from each and assigns it through a matching static setter. The setters write the fields
 * directly, which relies on CMSRepository sharing this package and leaving those fields
 * non-private. Nothing is cached between injections, so each call asks every provider again.
 */
package es.braratra.elvatec.data.repository.cms;

import dagger.MembersInjector;

import es.braratra.android.project.repository.FileDownloadRepository;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.logic.CMSTabsProvider;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC;
import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

/**
 * Implementing MembersInjector lets any holder of this object inject an existing CMSRepository
 * without knowing its dependencies.
 */
public final class CMSRepository_MembersInjector implements MembersInjector<CMSRepository> {
  /**
   * Each provider mirrors one CMSRepository field; the binding behind it decides whether get()
   * yields a shared or a fresh instance.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetCMSDataUC> getCMSDataUCProvider;

  private final Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<GetWsProductListUC> getWsProductListUCProvider;

  private final Provider<GetWsCategoryUC> getWsCategoryUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  private final Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider;

  /**
   * Lacks the Provider suffix its neighbours have, but it is still a Provider<CMSTabsProvider> and
   * is unwrapped with get() like the rest.
   */
  private final Provider<CMSTabsProvider> cmsTabsProvider;

  private final Provider<FileDownloadRepository> fileDownloadRepositoryProvider;

  /**
   * Its target field and setter are named translationRepositoryCMS, not after the
   * CMSTranslationsRepository type, which matters when searching for usages.
   */
  private final Provider<CMSTranslationsRepository> translationRepositoryCMSProvider;

  public CMSRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetCMSDataUC> getCMSDataUCProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<GetWsProductListUC> getWsProductListUCProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider,
      Provider<CMSTabsProvider> cmsTabsProvider,
      Provider<FileDownloadRepository> fileDownloadRepositoryProvider,
      Provider<CMSTranslationsRepository> translationRepositoryCMSProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getCMSDataUCProvider = getCMSDataUCProvider;
    this.getWsCategoryListUCProvider = getWsCategoryListUCProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.getWsProductListUCProvider = getWsProductListUCProvider;
    this.getWsCategoryUCProvider = getWsCategoryUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsStoreListUCProvider = getWsStoreListUCProvider;
    this.getWsProductDetailListFromIdsUCProvider = getWsProductDetailListFromIdsUCProvider;
    this.cmsTabsProvider = cmsTabsProvider;
    this.fileDownloadRepositoryProvider = fileDownloadRepositoryProvider;
    this.translationRepositoryCMSProvider = translationRepositoryCMSProvider;
  }

  /**
   * Equivalent to calling the constructor with the same twelve providers in the same order;
   * because every Provider type differs, a swapped argument fails to compile.
   */
  public static MembersInjector<CMSRepository> create(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetCMSDataUC> getCMSDataUCProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<GetWsProductListUC> getWsProductListUCProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider,
      Provider<CMSTabsProvider> cmsTabsProvider,
      Provider<FileDownloadRepository> fileDownloadRepositoryProvider,
      Provider<CMSTranslationsRepository> translationRepositoryCMSProvider) {
    return new CMSRepository_MembersInjector(useCaseHandlerProvider, getCMSDataUCProvider, getWsCategoryListUCProvider, categoryRepositoryProvider, getWsProductListUCProvider, getWsCategoryUCProvider, sessionDataProvider, getWsStoreListUCProvider, getWsProductDetailListFromIdsUCProvider, cmsTabsProvider, fileDownloadRepositoryProvider, translationRepositoryCMSProvider);
  }

  @Override
  public void injectMembers(CMSRepository instance) {
    // Calls run top to bottom; if a provider's get() throws, every later field keeps its previous
    // value on the partly injected instance.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetCMSDataUC(instance, getCMSDataUCProvider.get());
    injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectGetWsProductListUC(instance, getWsProductListUCProvider.get());
    injectGetWsCategoryUC(instance, getWsCategoryUCProvider.get());
    // SessionData is injected here like any other dependency, whereas CMSUrlGenerator reads it
    // from the app component at call time.
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsStoreListUC(instance, getWsStoreListUCProvider.get());
    injectGetWsProductDetailListFromIdsUC(instance, getWsProductDetailListFromIdsUCProvider.get());
    injectCmsTabsProvider(instance, cmsTabsProvider.get());
    injectFileDownloadRepository(instance, fileDownloadRepositoryProvider.get());
    injectTranslationRepositoryCMS(instance, translationRepositoryCMSProvider.get());
  }

  /**
   * The static setters are public so single fields can be injected; each overwrites the current
   * reference without checks, so passing null clears the field.
   */
  public static void injectUseCaseHandler(CMSRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetCMSDataUC(CMSRepository instance, GetCMSDataUC getCMSDataUC) {
    instance.getCMSDataUC = getCMSDataUC;
  }

  public static void injectGetWsCategoryListUC(CMSRepository instance,
      GetWsCategoryListUC getWsCategoryListUC) {
    instance.getWsCategoryListUC = getWsCategoryListUC;
  }

  public static void injectCategoryRepository(CMSRepository instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectGetWsProductListUC(CMSRepository instance,
      GetWsProductListUC getWsProductListUC) {
    instance.getWsProductListUC = getWsProductListUC;
  }

  public static void injectGetWsCategoryUC(CMSRepository instance,
      GetWsCategoryUC getWsCategoryUC) {
    instance.getWsCategoryUC = getWsCategoryUC;
  }

  /**
   * Assigns the reference only; the repository and any other holder of the same SessionData
   * instance see the same object.
   */
  public static void injectSessionData(CMSRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsStoreListUC(CMSRepository instance,
      GetWsStoreListUC getWsStoreListUC) {
    instance.getWsStoreListUC = getWsStoreListUC;
  }

  public static void injectGetWsProductDetailListFromIdsUC(CMSRepository instance,
      GetWsProductDetailListFromIdsUC getWsProductDetailListFromIdsUC) {
    instance.getWsProductDetailListFromIdsUC = getWsProductDetailListFromIdsUC;
  }

  public static void injectCmsTabsProvider(CMSRepository instance,
      CMSTabsProvider cmsTabsProvider) {
    instance.cmsTabsProvider = cmsTabsProvider;
  }

  public static void injectFileDownloadRepository(CMSRepository instance,
      FileDownloadRepository fileDownloadRepository) {
    instance.fileDownloadRepository = fileDownloadRepository;
  }

  public static void injectTranslationRepositoryCMS(CMSRepository instance,
      CMSTranslationsRepository translationRepositoryCMS) {
    instance.translationRepositoryCMS = translationRepositoryCMS;
  }
}
