/*
 * Dagger members injector for ScanBasePresenter that holds one provider per injected field and
 * assigns all six protected fields. injectMembers pulls a value from every provider in field
 * order, and the static inject methods each set one field directly, for example from a subclass's
 * own injector or a test.
 */
package es.braratra.elvatec.ui.base.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class ScanBasePresenter_MembersInjector
    implements MembersInjector<ScanBasePresenter> {
  /**
   * The six providers are final and set once in the constructor; each matches the field of the
   * same stem.
   */
  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ScanManager> scanManagerProvider;

  /**
   * Arguments arrive in the order the fields are declared in ScanBasePresenter; create passes them
   * in that same order.
   */
  public ScanBasePresenter_MembersInjector(
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScanManager> scanManagerProvider) {
    this.getWsProductByPartNumberUCProvider = getWsProductByPartNumberUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.scanManagerProvider = scanManagerProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector through its MembersInjector
   * interface.
   */
  public static MembersInjector<ScanBasePresenter> create(
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScanManager> scanManagerProvider) {
    return new ScanBasePresenter_MembersInjector(
        getWsProductByPartNumberUCProvider,
        useCaseHandlerProvider,
        sessionDataProvider,
        categoryManagerProvider,
        productManagerProvider,
        scanManagerProvider);
  }

  @Override
  public void injectMembers(ScanBasePresenter instance) {
    // Each get() runs at injection time, so a provider for an unscoped binding yields a fresh
    // object for each presenter injected.
    instance.getWsProductByPartNumberUC = getWsProductByPartNumberUCProvider.get();
    instance.useCaseHandler = useCaseHandlerProvider.get();
    instance.sessionData = sessionDataProvider.get();
    instance.categoryManager = categoryManagerProvider.get();
    instance.productManager = productManagerProvider.get();
    instance.scanManager = scanManagerProvider.get();
  }

  /**
   * Sets only this field and leaves the other five unchanged.
   */
  public static void injectGetWsProductByPartNumberUC(
      ScanBasePresenter instance, GetWsProductByPartNumberUC getWsProductByPartNumberUC) {
    instance.getWsProductByPartNumberUC = getWsProductByPartNumberUC;
  }

  /**
   * Sets only the use-case handler, with no provider involved.
   */
  public static void injectUseCaseHandler(
      ScanBasePresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Sets only the session data field.
   */
  public static void injectSessionData(
      ScanBasePresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Sets only the category manager field.
   */
  public static void injectCategoryManager(
      ScanBasePresenter instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  /**
   * Sets only the product manager field.
   */
  public static void injectProductManager(
      ScanBasePresenter instance, ProductManager productManager) {
    instance.productManager = productManager;
  }

  /**
   * Sets only the scan manager field.
   */
  public static void injectScanManager(
      ScanBasePresenter instance, ScanManager scanManager) {
    instance.scanManager = scanManager;
  }
}
