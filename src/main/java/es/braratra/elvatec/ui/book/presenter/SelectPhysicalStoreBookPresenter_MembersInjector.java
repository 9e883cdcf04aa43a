/*
 * Fills the five injected fields of a SelectPhysicalStoreBookPresenter from javax.inject
 * providers, implementing dagger's MembersInjector. The providers are stored at construction. Each
 * injectMembers call takes a value from every provider and writes it through the matching static
 * setter into the presenter's package-private field. All five must be set before the presenter
 * issues a request: its stores and stock calls use the handler and both use cases, and its
 * filtering step reads the stock manager and session data.
 */
package es.braratra.elvatec.ui.book.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectPhysicalStoreBookPresenter_MembersInjector implements MembersInjector<SelectPhysicalStoreBookPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private final Provider<GetWsPhysicalStockUC> getWsPhysicalStockUCProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SelectPhysicalStoreBookPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsPhysicalStockUC> getWsPhysicalStockUCProvider,
      Provider<StockManager> stockManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsPhysicalStoresUCProvider = getWsPhysicalStoresUCProvider;
    this.getWsPhysicalStockUCProvider = getWsPhysicalStockUCProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SelectPhysicalStoreBookPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsPhysicalStockUC> getWsPhysicalStockUCProvider,
      Provider<StockManager> stockManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new SelectPhysicalStoreBookPresenter_MembersInjector(useCaseHandlerProvider, getWsPhysicalStoresUCProvider, getWsPhysicalStockUCProvider, stockManagerProvider, sessionDataProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether presenters share one stock manager
   * or session data depends on how those bindings are scoped, not on this class.
   */
  @Override
  public void injectMembers(SelectPhysicalStoreBookPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    injectGetWsPhysicalStockUC(instance, getWsPhysicalStockUCProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(SelectPhysicalStoreBookPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsPhysicalStoresUC(SelectPhysicalStoreBookPresenter instance,
      GetWsPhysicalStoresUC getWsPhysicalStoresUC) {
    instance.getWsPhysicalStoresUC = getWsPhysicalStoresUC;
  }

  public static void injectGetWsPhysicalStockUC(SelectPhysicalStoreBookPresenter instance,
      GetWsPhysicalStockUC getWsPhysicalStockUC) {
    instance.getWsPhysicalStockUC = getWsPhysicalStockUC;
  }

  /**
   * The presenter writes the selected store into this stock manager in saveStockManager and reads
   * its size stocks when choosing a filter, so both steps use the same instance set here.
   */
  public static void injectStockManager(SelectPhysicalStoreBookPresenter instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  /**
   * The static setters assign whatever they are given, letting code that already holds a
   * dependency set one field without a provider.
   */
  public static void injectSessionData(SelectPhysicalStoreBookPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
