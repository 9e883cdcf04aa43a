/*
 * Supplies a RequestInvoiceViewModel with its PDF manager, its use-case handler and three use
 * cases, using one Dagger provider per field. The constructor and the static create factory take
 * the five providers in the same fixed order and keep them. injectMembers later calls get on each
 * provider and routes the result through a matching static setter that assigns the package-visible
 * field. The setters are public and static, so a caller can set a single field without going
 * through the providers.
 */
package es.braratra.elvatec.ui.purchase.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC;
import es.braratra.elvatec.task.usecases.GetCountriesUC;
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestInvoiceViewModel_MembersInjector implements MembersInjector<RequestInvoiceViewModel> {
  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCreateInvoiceUC> callWsCreateInvoiceUCProvider;

  private final Provider<GetCountriesUC> getCountriesUCProvider;

  private final Provider<GetWsBilleCatpchaUC> getWsBilleCatpchaUCProvider;

  // Each provider has a distinct type parameter, so passing two of them in swapped order fails at
  // compile time instead of wiring the wrong dependency.
  public RequestInvoiceViewModel_MembersInjector(Provider<PdfManager> pdfManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCreateInvoiceUC> callWsCreateInvoiceUCProvider,
      Provider<GetCountriesUC> getCountriesUCProvider,
      Provider<GetWsBilleCatpchaUC> getWsBilleCatpchaUCProvider) {
    this.pdfManagerProvider = pdfManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCreateInvoiceUCProvider = callWsCreateInvoiceUCProvider;
    this.getCountriesUCProvider = getCountriesUCProvider;
    this.getWsBilleCatpchaUCProvider = getWsBilleCatpchaUCProvider;
  }

  public static MembersInjector<RequestInvoiceViewModel> create(
      Provider<PdfManager> pdfManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCreateInvoiceUC> callWsCreateInvoiceUCProvider,
      Provider<GetCountriesUC> getCountriesUCProvider,
      Provider<GetWsBilleCatpchaUC> getWsBilleCatpchaUCProvider) {
    return new RequestInvoiceViewModel_MembersInjector(pdfManagerProvider, useCaseHandlerProvider, callWsCreateInvoiceUCProvider, getCountriesUCProvider, getWsBilleCatpchaUCProvider);
  }

  @Override
  public void injectMembers(RequestInvoiceViewModel instance) {
    // Fields are filled one at a time in this order; if a provider's get throws, the fields after
    // it stay unset on the instance.
    injectPdfManager(instance, pdfManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsCreateInvoiceUC(instance, callWsCreateInvoiceUCProvider.get());
    injectGetCountriesUC(instance, getCountriesUCProvider.get());
    injectGetWsBilleCatpchaUC(instance, getWsBilleCatpchaUCProvider.get());
  }

  public static void injectPdfManager(RequestInvoiceViewModel instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  public static void injectUseCaseHandler(RequestInvoiceViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsCreateInvoiceUC(RequestInvoiceViewModel instance,
      CallWsCreateInvoiceUC callWsCreateInvoiceUC) {
    instance.callWsCreateInvoiceUC = callWsCreateInvoiceUC;
  }

  public static void injectGetCountriesUC(RequestInvoiceViewModel instance,
      GetCountriesUC getCountriesUC) {
    instance.getCountriesUC = getCountriesUC;
  }

  // Assigns whatever object is passed, including null, without any check.
  public static void injectGetWsBilleCatpchaUC(RequestInvoiceViewModel instance,
      GetWsBilleCatpchaUC getWsBilleCatpchaUC) {
    instance.getWsBilleCatpchaUC = getWsBilleCatpchaUC;
  }
}
