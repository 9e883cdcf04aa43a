/*
 * Fills the five injected fields of OrderConfirmationViewModel from javax.inject providers.
 * injectMembers pulls one value from each provider and hands it to a static helper. Each helper
 * assigns the matching field directly, which works because those fields are package-visible and
 * this class sits in the same package. A helper can also be called on its own to set a single
 * field.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class OrderConfirmationViewModel_MembersInjector implements MembersInjector<OrderConfirmationViewModel> {
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsInvocesListUC> mGetWsInvocesListUCProvider;

  private final Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * Keeps the providers rather than values, so each call to injectMembers asks them again. Whether
   * that yields a new or a shared object depends on how each binding is scoped.
   */
  public OrderConfirmationViewModel_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsInvocesListUC> mGetWsInvocesListUCProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsInvocesListUCProvider = mGetWsInvocesListUCProvider;
    this.getWsInvoicePdfUCProvider = getWsInvoicePdfUCProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<OrderConfirmationViewModel> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsInvocesListUC> mGetWsInvocesListUCProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    // Factory form of the constructor; the arguments keep the same order.
    return new OrderConfirmationViewModel_MembersInjector(mUseCaseHandlerProvider, mGetWsInvocesListUCProvider, getWsInvoicePdfUCProvider, pdfManagerProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(OrderConfirmationViewModel instance) {
    // Fields are set in a fixed order: handler, the two use cases, PDF manager, then session data.
    // A provider that throws leaves the later fields unset.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsInvocesListUC(instance, mGetWsInvocesListUCProvider.get());
    injectGetWsInvoicePdfUC(instance, getWsInvoicePdfUCProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Assigns without a null check, so a null provided value is stored as is.
   */
  public static void injectMUseCaseHandler(OrderConfirmationViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsInvocesListUC(OrderConfirmationViewModel instance,
      GetWsInvocesListUC mGetWsInvocesListUC) {
    instance.mGetWsInvocesListUC = mGetWsInvocesListUC;
  }

  public static void injectGetWsInvoicePdfUC(OrderConfirmationViewModel instance,
      GetWsInvoicePdfUC getWsInvoicePdfUC) {
    instance.getWsInvoicePdfUC = getWsInvoicePdfUC;
  }

  public static void injectPdfManager(OrderConfirmationViewModel instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  public static void injectMSessionData(OrderConfirmationViewModel instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
