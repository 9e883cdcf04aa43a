/*
 * Fills six fields of MyReturnsViewModel from Dagger providers. injectMembers asks each provider
 * for a value and passes it to a static setter, always in the same fixed order. The static setters
 * are public, so a single field can also be set directly without building an injector. The setters
 * assign the fields with no checks, so the view model must expose those fields to this package.
 */
package es.braratra.elvatec.ui.myreturns.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;

import javax.inject.Provider;

public final class MyReturnsViewModel_MembersInjector implements MembersInjector<MyReturnsViewModel> {
  /**
   * Each provider is asked again on every injectMembers call, so the provider's own scoping
   * decides whether view models share an instance or get a fresh one.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<MyPurchaseRepository> myPurchaseRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  public MyReturnsViewModel_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<PdfManager> pdfManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.myPurchaseRepositoryProvider = myPurchaseRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getWsInvoicePdfUCProvider = getWsInvoicePdfUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.pdfManagerProvider = pdfManagerProvider;
  }

  /**
   * Only wraps the constructor; the injector keeps no state beyond the six providers, so one
   * instance can inject any number of view models.
   */
  public static MembersInjector<MyReturnsViewModel> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<PdfManager> pdfManagerProvider) {
    return new MyReturnsViewModel_MembersInjector(useCaseHandlerProvider, myPurchaseRepositoryProvider, productRepositoryProvider, getWsInvoicePdfUCProvider, sessionDataProvider, pdfManagerProvider);
  }

  @Override
  public void injectMembers(MyReturnsViewModel instance) {
    // If a provider throws, injection stops at that point and only the fields set before it hold
    // values.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectMyPurchaseRepository(instance, myPurchaseRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectGetWsInvoicePdfUC(instance, getWsInvoicePdfUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument leaves the field null.
   */
  public static void injectUseCaseHandler(MyReturnsViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectMyPurchaseRepository(MyReturnsViewModel instance,
      MyPurchaseRepository myPurchaseRepository) {
    instance.myPurchaseRepository = myPurchaseRepository;
  }

  public static void injectProductRepository(MyReturnsViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectGetWsInvoicePdfUC(MyReturnsViewModel instance,
      GetWsInvoicePdfUC getWsInvoicePdfUC) {
    instance.getWsInvoicePdfUC = getWsInvoicePdfUC;
  }

  public static void injectSessionData(MyReturnsViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPdfManager(MyReturnsViewModel instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
