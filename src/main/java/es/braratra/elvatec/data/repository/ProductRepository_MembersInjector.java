/*
 * Assigns fifteen collaborators of ProductRepository by writing them straight into its fields
 * after the object exists: a use-case handler, thirteen use cases and an MSpotsManager. Providers
 * come in through create or the constructor and are kept untouched until injectMembers runs.
 * injectMembers calls get on each provider once and passes the result to a matching static inject
 * method. Those static methods can also be called on their own to set a single field. The
 * repository's fields must therefore be reachable from this package, and injectMembers must run
 * before the repository uses any of them.
 */
package es.braratra.elvatec.data.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWideEyesRecommendationRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ProductRepository_MembersInjector implements MembersInjector<ProductRepository> {
  /**
   * Providers are stored unresolved, so nothing is created until injectMembers asks for a value. A
   * provider that fails therefore fails during injection, not when this injector is built.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider;

  private final Provider<GetWsProductDetailListByPartNumberUC> getWsProductDetailListByPartNumberUCProvider;

  private final Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider;

  private final Provider<GetWsProductListUC> mGetWsProductListUCProvider;

  private final Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider;

  private final Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider;

  /**
   * Has the same type as getWideEyesRelatedProductsUCProvider below. The two feed different
   * repository fields and are resolved by separate get calls.
   */
  private final Provider<GetWideEyesRelatedProductsUC> mGetWideEyesRelatedProductsUCProvider;

  private final Provider<GetWideEyesRelatedProductsByPostUC> getWideEyesRelatedProductsByPostUCProvider;

  private final Provider<GetWideEyesRecommendationRelatedProductsByPostUC> getWideEyesRecommendationRelatedProductsByPostUCProvider;

  private final Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider;

  private final Provider<GetWsMeccanoRecommendationUC> getWsMeccanoRecommendationUCProvider;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  /**
   * Only stores the providers in the order received. The two GetWideEyesRelatedProductsUC
   * providers share a type, so swapping them here would still compile and would put each object
   * into the other's field.
   */
  public ProductRepository_MembersInjector(Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider,
      Provider<GetWsProductDetailListByPartNumberUC> getWsProductDetailListByPartNumberUCProvider,
      Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider,
      Provider<GetWsProductListUC> mGetWsProductListUCProvider,
      Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider,
      Provider<GetWideEyesRelatedProductsUC> mGetWideEyesRelatedProductsUCProvider,
      Provider<GetWideEyesRelatedProductsByPostUC> getWideEyesRelatedProductsByPostUCProvider,
      Provider<GetWideEyesRecommendationRelatedProductsByPostUC> getWideEyesRecommendationRelatedProductsByPostUCProvider,
      Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider,
      Provider<GetWsMeccanoRecommendationUC> getWsMeccanoRecommendationUCProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.mGetWsProductByPartNumberUCProvider = mGetWsProductByPartNumberUCProvider;
    this.getWsProductDetailListByPartNumberUCProvider = getWsProductDetailListByPartNumberUCProvider;
    this.mGetWsCategoryStockListUCProvider = mGetWsCategoryStockListUCProvider;
    this.mGetWsProductListUCProvider = mGetWsProductListUCProvider;
    this.mGetWsProductStockListUCProvider = mGetWsProductStockListUCProvider;
    this.getWsProductDetailListFromIdsUCProvider = getWsProductDetailListFromIdsUCProvider;
    this.mGetWideEyesRelatedProductsUCProvider = mGetWideEyesRelatedProductsUCProvider;
    this.getWideEyesRelatedProductsByPostUCProvider = getWideEyesRelatedProductsByPostUCProvider;
    this.getWideEyesRecommendationRelatedProductsByPostUCProvider = getWideEyesRecommendationRelatedProductsByPostUCProvider;
    this.getWideEyesRelatedProductsUCProvider = getWideEyesRelatedProductsUCProvider;
    this.getWsMeccanoRecommendationUCProvider = getWsMeccanoRecommendationUCProvider;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
  }

  /**
   * Static entry point that forwards all fifteen providers unchanged to the constructor. The
   * argument order must match the constructor's, which matches the order of the fields that
   * injectMembers reads.
   */
  public static MembersInjector<ProductRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsProductByPartNumberUC> mGetWsProductByPartNumberUCProvider,
      Provider<GetWsProductDetailListByPartNumberUC> getWsProductDetailListByPartNumberUCProvider,
      Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider,
      Provider<GetWsProductListUC> mGetWsProductListUCProvider,
      Provider<GetWsProductStockListUC> mGetWsProductStockListUCProvider,
      Provider<GetWsProductDetailListFromIdsUC> getWsProductDetailListFromIdsUCProvider,
      Provider<GetWideEyesRelatedProductsUC> mGetWideEyesRelatedProductsUCProvider,
      Provider<GetWideEyesRelatedProductsByPostUC> getWideEyesRelatedProductsByPostUCProvider,
      Provider<GetWideEyesRecommendationRelatedProductsByPostUC> getWideEyesRecommendationRelatedProductsByPostUCProvider,
      Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider,
      Provider<GetWsMeccanoRecommendationUC> getWsMeccanoRecommendationUCProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider) {
    return new ProductRepository_MembersInjector(mUseCaseHandlerProvider, mGetWsProductDetailUCProvider, mGetWsProductByPartNumberUCProvider, getWsProductDetailListByPartNumberUCProvider, mGetWsCategoryStockListUCProvider, mGetWsProductListUCProvider, mGetWsProductStockListUCProvider, getWsProductDetailListFromIdsUCProvider, mGetWideEyesRelatedProductsUCProvider, getWideEyesRelatedProductsByPostUCProvider, getWideEyesRecommendationRelatedProductsByPostUCProvider, getWideEyesRelatedProductsUCProvider, getWsMeccanoRecommendationUCProvider, getWsValueMSpotUCProvider, mSpotsManagerProvider);
  }

  @Override
  public void injectMembers(ProductRepository instance) {
    // Each provider's get is called once per injected instance, in field declaration order. If a
    // provider yields a fresh object per call, two repositories injected by this injector receive
    // distinct use-case objects. A scoped provider would give them shared ones.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    injectMGetWsProductByPartNumberUC(instance, mGetWsProductByPartNumberUCProvider.get());
    injectGetWsProductDetailListByPartNumberUC(instance, getWsProductDetailListByPartNumberUCProvider.get());
    injectMGetWsCategoryStockListUC(instance, mGetWsCategoryStockListUCProvider.get());
    injectMGetWsProductListUC(instance, mGetWsProductListUCProvider.get());
    injectMGetWsProductStockListUC(instance, mGetWsProductStockListUCProvider.get());
    injectGetWsProductDetailListFromIdsUC(instance, getWsProductDetailListFromIdsUCProvider.get());
    // This call and the later injectGetWideEyesRelatedProductsUC call fill two fields from two
    // providers of the same type. The repository ends up with one shared object or two separate
    // ones, depending on how those providers are bound.
    injectMGetWideEyesRelatedProductsUC(instance, mGetWideEyesRelatedProductsUCProvider.get());
    injectGetWideEyesRelatedProductsByPostUC(instance, getWideEyesRelatedProductsByPostUCProvider.get());
    injectGetWideEyesRecommendationRelatedProductsByPostUC(instance, getWideEyesRecommendationRelatedProductsByPostUCProvider.get());
    injectGetWideEyesRelatedProductsUC(instance, getWideEyesRelatedProductsUCProvider.get());
    injectGetWsMeccanoRecommendationUC(instance, getWsMeccanoRecommendationUCProvider.get());
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    // MSpotsManager is set last, but no step here depends on the order because every step is an
    // independent field write.
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
  }

  /**
   * Each static inject method assigns one field directly with no null check, so a null from a
   * provider is stored as is. Writing instance.field from this class works only because the
   * repository's fields are not private and share this package.
   */
  public static void injectMUseCaseHandler(ProductRepository instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsProductDetailUC(ProductRepository instance,
      GetWsProductDetailUC mGetWsProductDetailUC) {
    instance.mGetWsProductDetailUC = mGetWsProductDetailUC;
  }

  public static void injectMGetWsProductByPartNumberUC(ProductRepository instance,
      GetWsProductByPartNumberUC mGetWsProductByPartNumberUC) {
    instance.mGetWsProductByPartNumberUC = mGetWsProductByPartNumberUC;
  }

  public static void injectGetWsProductDetailListByPartNumberUC(ProductRepository instance,
      GetWsProductDetailListByPartNumberUC getWsProductDetailListByPartNumberUC) {
    instance.getWsProductDetailListByPartNumberUC = getWsProductDetailListByPartNumberUC;
  }

  public static void injectMGetWsCategoryStockListUC(ProductRepository instance,
      GetWsCategoryStockListUC mGetWsCategoryStockListUC) {
    instance.mGetWsCategoryStockListUC = mGetWsCategoryStockListUC;
  }

  public static void injectMGetWsProductListUC(ProductRepository instance,
      GetWsProductListUC mGetWsProductListUC) {
    instance.mGetWsProductListUC = mGetWsProductListUC;
  }

  public static void injectMGetWsProductStockListUC(ProductRepository instance,
      GetWsProductStockListUC mGetWsProductStockListUC) {
    instance.mGetWsProductStockListUC = mGetWsProductStockListUC;
  }

  public static void injectGetWsProductDetailListFromIdsUC(ProductRepository instance,
      GetWsProductDetailListFromIdsUC getWsProductDetailListFromIdsUC) {
    instance.getWsProductDetailListFromIdsUC = getWsProductDetailListFromIdsUC;
  }

  public static void injectMGetWideEyesRelatedProductsUC(ProductRepository instance,
      GetWideEyesRelatedProductsUC mGetWideEyesRelatedProductsUC) {
    instance.mGetWideEyesRelatedProductsUC = mGetWideEyesRelatedProductsUC;
  }

  public static void injectGetWideEyesRelatedProductsByPostUC(ProductRepository instance,
      GetWideEyesRelatedProductsByPostUC getWideEyesRelatedProductsByPostUC) {
    instance.getWideEyesRelatedProductsByPostUC = getWideEyesRelatedProductsByPostUC;
  }

  public static void injectGetWideEyesRecommendationRelatedProductsByPostUC(
      ProductRepository instance,
      GetWideEyesRecommendationRelatedProductsByPostUC getWideEyesRecommendationRelatedProductsByPostUC) {
    instance.getWideEyesRecommendationRelatedProductsByPostUC = getWideEyesRecommendationRelatedProductsByPostUC;
  }

  public static void injectGetWideEyesRelatedProductsUC(ProductRepository instance,
      GetWideEyesRelatedProductsUC getWideEyesRelatedProductsUC) {
    instance.getWideEyesRelatedProductsUC = getWideEyesRelatedProductsUC;
  }

  public static void injectGetWsMeccanoRecommendationUC(ProductRepository instance,
      GetWsMeccanoRecommendationUC getWsMeccanoRecommendationUC) {
    instance.getWsMeccanoRecommendationUC = getWsMeccanoRecommendationUC;
  }

  public static void injectGetWsValueMSpotUC(ProductRepository instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  public static void injectMSpotsManager(ProductRepository instance, MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }
}
