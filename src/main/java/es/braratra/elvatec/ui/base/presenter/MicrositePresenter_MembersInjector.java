/*
 * Fills every injected field of MicrositePresenter from a javax.inject Provider. The providers are
 * stored at construction, through the constructor or create, and nothing is resolved until
 * injectMembers runs. injectMembers then calls each provider's get() once and hands the result to
 * a matching static setter. The setters assign the presenter's package-private fields directly,
 * which only works because both classes share a package.
 */
package es.braratra.elvatec.ui.base.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Provider;

public final class MicrositePresenter_MembersInjector implements MembersInjector<MicrositePresenter> {
  /**
   * One provider per injected presenter field, kept for the lifetime of this injector and read on
   * every injectMembers call.
   */
  private final Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<GetWsCategoryUC> getWsCategoryUCProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public MicrositePresenter_MembersInjector(
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ProductManager> productManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.addWsProductListToCartUCProvider = addWsProductListToCartUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.productManagerProvider = productManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.getWsCategoryUCProvider = getWsCategoryUCProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<MicrositePresenter> create(
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ProductManager> productManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new MicrositePresenter_MembersInjector(addWsProductListToCartUCProvider, getWsProductStockListUCProvider, sessionDataProvider, useCaseHandlerProvider, productManagerProvider, cartManagerProvider, categoryRepositoryProvider, categoryManagerProvider, getWsCategoryUCProvider, mNavigationManagerProvider, productRepositoryProvider);
  }

  /**
   * Calls get() on every provider once per call, in the order the fields are declared, so repeated
   * injection asks the providers again. Whether the instances are new or shared depends on the
   * providers.
   */
  @Override
  public void injectMembers(MicrositePresenter instance) {
    injectAddWsProductListToCartUC(instance, addWsProductListToCartUCProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectGetWsCategoryUC(instance, getWsCategoryUCProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field and can be called on its own to set a single dependency,
   * for example to replace it with another instance.
   */
  public static void injectAddWsProductListToCartUC(MicrositePresenter instance,
      AddWsProductListToCartUC addWsProductListToCartUC) {
    instance.addWsProductListToCartUC = addWsProductListToCartUC;
  }

  public static void injectGetWsProductStockListUC(MicrositePresenter instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }

  public static void injectSessionData(MicrositePresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(MicrositePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectProductManager(MicrositePresenter instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectCartManager(MicrositePresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectCategoryRepository(MicrositePresenter instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectCategoryManager(MicrositePresenter instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectGetWsCategoryUC(MicrositePresenter instance,
      GetWsCategoryUC getWsCategoryUC) {
    instance.getWsCategoryUC = getWsCategoryUC;
  }

  /**
   * The m prefix of the presenter's field name carries over into this setter's name.
   */
  public static void injectMNavigationManager(MicrositePresenter instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectProductRepository(MicrositePresenter instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
