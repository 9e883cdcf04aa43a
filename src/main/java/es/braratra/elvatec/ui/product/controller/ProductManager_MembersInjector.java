/*
 * Fills the five injected fields of ProductManager from Dagger providers. injectMembers takes one
 * value from each provider and assigns it directly to the package-private field, which is why this
 * class sits in the same package. The static inject methods can also set a single field on their
 * own. ProductManager's request methods call useCaseHandler and the use cases, and its list
 * reordering reads sessionData, so injection has to run before any of those are used.
 */
package es.braratra.elvatec.ui.product.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ProductManager_MembersInjector implements MembersInjector<ProductManager> {
  private final Provider<GetWsProductListUC> getWsProductListUCProvider;

  private final Provider<GetWsCategoryStockListUC> getWsCategoryStockListUCProvider;

  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Only stores the providers; no get call happens here, so nothing is created until injectMembers
   * runs.
   */
  public ProductManager_MembersInjector(Provider<GetWsProductListUC> getWsProductListUCProvider,
      Provider<GetWsCategoryStockListUC> getWsCategoryStockListUCProvider, Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider) {
    this.getWsProductListUCProvider = getWsProductListUCProvider;
    this.getWsCategoryStockListUCProvider = getWsCategoryStockListUCProvider;
    this.getWsProductByPartNumberUCProvider = getWsProductByPartNumberUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory that Dagger's generated component calls; it builds the same object as the
   * constructor.
   */
  public static MembersInjector<ProductManager> create(
      Provider<GetWsProductListUC> getWsProductListUCProvider,
      Provider<GetWsCategoryStockListUC> getWsCategoryStockListUCProvider, Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider) {
    return new ProductManager_MembersInjector(getWsProductListUCProvider, getWsCategoryStockListUCProvider, getWsProductByPartNumberUCProvider, useCaseHandlerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(ProductManager instance) {
    // Each provider's get is called once per injectMembers call, so whether two managers share an
    // instance depends on how that binding is scoped in the component.
    injectGetWsProductListUC(instance, getWsProductListUCProvider.get());
    injectGetWsCategoryStockListUC(instance, getWsCategoryStockListUCProvider.get());
    injectGetWsProductByPartNumberUC(instance, getWsProductByPartNumberUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever value is passed is stored as is.
   */
  public static void injectGetWsProductListUC(ProductManager instance,
      GetWsProductListUC getWsProductListUC) {
    instance.getWsProductListUC = getWsProductListUC;
  }

  public static void injectGetWsCategoryStockListUC(ProductManager instance,
      GetWsCategoryStockListUC getWsCategoryStockListUC) {
    instance.getWsCategoryStockListUC = getWsCategoryStockListUC;
  }

  public static void injectGetWsProductByPartNumberUC(ProductManager instance,
      GetWsProductByPartNumberUC getWsProductByPartNumberUC) {
    instance.getWsProductByPartNumberUC = getWsProductByPartNumberUC;
  }

  public static void injectUseCaseHandler(ProductManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(ProductManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
