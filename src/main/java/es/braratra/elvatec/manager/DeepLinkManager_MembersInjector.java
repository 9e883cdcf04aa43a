/*
 * Fills the fourteen injectable fields of a DeepLinkManager from Dagger providers. The
 * constructor, or the equivalent static create factory, stores one Provider per dependency without
 * resolving any of them. injectMembers then calls get() on each provider in field order and passes
 * each result to a matching static inject method, which assigns the field directly. Because the
 * fields are written from outside the class, DeepLinkManager must keep them non-private and
 * reachable from this package.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import java.net.CookieManager;

import javax.inject.Provider;

public final class DeepLinkManager_MembersInjector implements MembersInjector<DeepLinkManager> {
  /**
   * Providers are stored rather than instances, so every injectMembers call asks each provider
   * again; whether it returns a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsCategoryUC> getWsCategoryUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * This provider yields a DashboardManager but feeds the field named categoryDashManager, so the
   * type and the field name do not match.
   */
  private final Provider<DashboardManager> categoryDashManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<TeenPayRepository> teenPayRepositoryProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * The m prefix of the target field is kept here and in the name
   * injectMGetWsProductByPartNumberUC.
   */
  private final Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * This is java.net.CookieManager, taken from the object graph like the other dependencies.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. Each parameter has a
   * distinct type, so passing arguments in the wrong order fails to compile instead of wiring the
   * wrong dependency.
   */
  public DeepLinkManager_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<DashboardManager> categoryDashManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.getWsCategoryUCProvider = getWsCategoryUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.categoryDashManagerProvider = categoryDashManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productManagerProvider = productManagerProvider;
    this.teenPayRepositoryProvider = teenPayRepositoryProvider;
    this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.mGetWsProductByPartNumberUCProvider = mGetWsProductByPartNumberUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<DeepLinkManager> create(
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<DashboardManager> categoryDashManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new DeepLinkManager_MembersInjector(sessionDataProvider, getWsCategoryUCProvider, useCaseHandlerProvider, categoryDashManagerProvider, categoryManagerProvider, categoryRepositoryProvider, productManagerProvider, teenPayRepositoryProvider, getWsProductDetailUCProvider, getWsProductStockListUCProvider, mGetWsProductByPartNumberUCProvider, analyticsManagerProvider, navigationManagerProvider, cookieManagerProvider);
  }

  /**
   * Resolves each provider exactly once per call, in field order. If a provider's get() throws,
   * injection stops at that point: fields already assigned keep their values and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(DeepLinkManager instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsCategoryUC(instance, getWsCategoryUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCategoryDashManager(instance, categoryDashManagerProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectTeenPayRepository(instance, teenPayRepositoryProvider.get());
    injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectMGetWsProductByPartNumberUC(instance, mGetWsProductByPartNumberUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  /**
   * Each static inject method assigns its argument with no null check, so a null from a provider
   * is stored as is.
   */
  public static void injectSessionData(DeepLinkManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsCategoryUC(DeepLinkManager instance, GetWsCategoryUC getWsCategoryUC) {
    instance.getWsCategoryUC = getWsCategoryUC;
  }

  public static void injectUseCaseHandler(DeepLinkManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Writes the categoryDashManager field, whose type is DashboardManager.
   */
  public static void injectCategoryDashManager(DeepLinkManager instance,
      DashboardManager categoryDashManager) {
    instance.categoryDashManager = categoryDashManager;
  }

  public static void injectCategoryManager(DeepLinkManager instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectCategoryRepository(DeepLinkManager instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectProductManager(DeepLinkManager instance, ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectTeenPayRepository(DeepLinkManager instance,
      TeenPayRepository teenPayRepository) {
    instance.teenPayRepository = teenPayRepository;
  }

  public static void injectGetWsProductDetailUC(DeepLinkManager instance,
      GetWsProductDetailUC getWsProductDetailUC) {
    instance.getWsProductDetailUC = getWsProductDetailUC;
  }

  public static void injectGetWsProductStockListUC(DeepLinkManager instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }

  /**
   * Writes mGetWsProductByPartNumberUC; the method name keeps the field's m prefix.
   */
  public static void injectMGetWsProductByPartNumberUC(DeepLinkManager instance,
      GetWsProductByPartNumberUC mGetWsProductByPartNumberUC) {
    instance.mGetWsProductByPartNumberUC = mGetWsProductByPartNumberUC;
  }

  public static void injectAnalyticsManager(DeepLinkManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigationManager(DeepLinkManager instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets the java.net.CookieManager instance on the manager.
   */
  public static void injectCookieManager(DeepLinkManager instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
