/*
 * Fills the eight injected fields of CancelPurchaseConfirmationPresenter from Dagger providers.
 * The injector keeps only the providers and asks each one for a value only when injectMembers
 * runs, so nothing is built when the injector itself is created. Each value goes through a static
 * inject method that writes straight into a package-visible presenter field. The presenter
 * therefore has all of its managers, use cases and repository set before its own methods run.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;

import javax.inject.Provider;

public final class CancelPurchaseConfirmationPresenter_MembersInjector implements MembersInjector<CancelPurchaseConfirmationPresenter> {
  /**
   * Providers are kept rather than values, so whether two injections share an instance depends on
   * how each provider is bound, not on this class.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<MyPurchaseRepository> myPurchaseRepositoryProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector never creates any
   * dependency.
   */
  public CancelPurchaseConfirmationPresenter_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<ReturnManager> returnManagerProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.returnManagerProvider = returnManagerProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCompleteOrderUCProvider = getWsCompleteOrderUCProvider;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.myPurchaseRepositoryProvider = myPurchaseRepositoryProvider;
  }

  /**
   * Static factory that passes the eight providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<CancelPurchaseConfirmationPresenter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<ReturnManager> returnManagerProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider) {
    return new CancelPurchaseConfirmationPresenter_MembersInjector(sessionDataProvider, walletManagerProvider, returnManagerProvider, pdfManagerProvider, useCaseHandlerProvider, getWsCompleteOrderUCProvider, getWsValueMSpotUCProvider, myPurchaseRepositoryProvider);
  }

  /**
   * Each call asks every provider for exactly one value and injects them in a fixed order, from
   * session data to the purchase repository. confirmButtonClick later needs myPurchaseRepository,
   * so the presenter must be injected before any user action reaches it.
   */
  @Override
  public void injectMembers(CancelPurchaseConfirmationPresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUCProvider.get());
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    injectMyPurchaseRepository(instance, myPurchaseRepositoryProvider.get());
  }

  /**
   * The static setters let a caller fill one dependency on an existing presenter without touching
   * the others. They do no checks, so a null argument is stored as it is.
   */
  public static void injectSessionData(CancelPurchaseConfirmationPresenter instance,
      SessionData sessionData) {
    // Direct field assignment works only because the presenter declares these fields without an
    // access modifier and lives in this same package. Making them private would break every setter
    // here.
    instance.sessionData = sessionData;
  }

  public static void injectWalletManager(CancelPurchaseConfirmationPresenter instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectReturnManager(CancelPurchaseConfirmationPresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectPdfManager(CancelPurchaseConfirmationPresenter instance,
      PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  public static void injectUseCaseHandler(CancelPurchaseConfirmationPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCompleteOrderUC(CancelPurchaseConfirmationPresenter instance,
      GetWsCompleteOrderUC getWsCompleteOrderUC) {
    instance.getWsCompleteOrderUC = getWsCompleteOrderUC;
  }

  public static void injectGetWsValueMSpotUC(CancelPurchaseConfirmationPresenter instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  public static void injectMyPurchaseRepository(CancelPurchaseConfirmationPresenter instance,
      MyPurchaseRepository myPurchaseRepository) {
    instance.myPurchaseRepository = myPurchaseRepository;
  }
}
