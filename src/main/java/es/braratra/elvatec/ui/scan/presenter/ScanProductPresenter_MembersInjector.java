/*
 * Fills a ScanProductPresenter's injected fields from eight providers given to the constructor or
 * to create. Six of those fields are inherited from ScanBasePresenter, including useCaseHandler,
 * which the wallet-ticket request uses, and productManager, which the product request uses.
 * injectMembers first sets the inherited fields through ScanBasePresenter_MembersInjector's static
 * helpers. It then sets the two fields declared in ScanProductPresenter through this class's own
 * helpers. Each provider is asked for a value once per injectMembers call.
 */
package es.braratra.elvatec.ui.scan.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.presenter.ScanBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class ScanProductPresenter_MembersInjector implements MembersInjector<ScanProductPresenter> {
  /**
   * The first six providers feed fields declared in ScanBasePresenter; only the last two serve
   * fields of this class.
   */
  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<CallWsAddTicketQrHashCodeUC> callWsAddTicketQrHashCodeUCProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * The argument order fixes which provider feeds which field; create and injectMembers use the
   * same order.
   */
  public ScanProductPresenter_MembersInjector(Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider, Provider<CategoryManager> categoryManagerProvider, Provider<ProductManager> productManagerProvider, Provider<ScanManager> scanManagerProvider, Provider<CallWsAddTicketQrHashCodeUC> callWsAddTicketQrHashCodeUCProvider, Provider<NavigationManager> mNavigationManagerProvider) {
    this.getWsProductByPartNumberUCProvider = getWsProductByPartNumberUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.scanManagerProvider = scanManagerProvider;
    this.callWsAddTicketQrHashCodeUCProvider = callWsAddTicketQrHashCodeUCProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * A static factory that only passes its eight arguments to the constructor, in the same order.
   */
  public static MembersInjector<ScanProductPresenter> create(Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider, Provider<CategoryManager> categoryManagerProvider, Provider<ProductManager> productManagerProvider, Provider<ScanManager> scanManagerProvider, Provider<CallWsAddTicketQrHashCodeUC> callWsAddTicketQrHashCodeUCProvider, Provider<NavigationManager> mNavigationManagerProvider) {
    return new ScanProductPresenter_MembersInjector(getWsProductByPartNumberUCProvider, useCaseHandlerProvider, sessionDataProvider, categoryManagerProvider, productManagerProvider, scanManagerProvider, callWsAddTicketQrHashCodeUCProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(ScanProductPresenter instance) {
    // Inherited fields are set through ScanBasePresenter_MembersInjector, which lives in the base
    // presenter's package, rather than being assigned here.
    ScanBasePresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getWsProductByPartNumberUCProvider.get());
    ScanBasePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    ScanBasePresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ScanBasePresenter_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
    ScanBasePresenter_MembersInjector.injectProductManager(instance, productManagerProvider.get());
    ScanBasePresenter_MembersInjector.injectScanManager(instance, scanManagerProvider.get());
    // The subclass's own fields are set last, after all the inherited ones.
    injectCallWsAddTicketQrHashCodeUC(instance, callWsAddTicketQrHashCodeUCProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Writes the package-private field directly; it can be called alone to replace the ticket use
   * case on an existing presenter.
   */
  public static void injectCallWsAddTicketQrHashCodeUC(ScanProductPresenter instance,
      CallWsAddTicketQrHashCodeUC callWsAddTicketQrHashCodeUC) {
    instance.callWsAddTicketQrHashCodeUC = callWsAddTicketQrHashCodeUC;
  }

  /**
   * Sets the navigator used on the wallet-ticket success path to open My Purchases or the success
   * page.
   */
  public static void injectMNavigationManager(ScanProductPresenter instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
