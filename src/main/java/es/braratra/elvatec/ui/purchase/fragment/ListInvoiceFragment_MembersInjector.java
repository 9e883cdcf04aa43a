/*
 * Supplies ListInvoiceFragment with its PdfManager. injectMembers takes an instance from the
 * provider each time it runs and assigns it through the static injectPdfManager, which writes the
 * fragment's pdfManager field directly.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PdfManager;

import javax.inject.Provider;

public final class ListInvoiceFragment_MembersInjector implements MembersInjector<ListInvoiceFragment> {
  private final Provider<PdfManager> pdfManagerProvider;

  public ListInvoiceFragment_MembersInjector(Provider<PdfManager> pdfManagerProvider) {
    this.pdfManagerProvider = pdfManagerProvider;
  }

  public static MembersInjector<ListInvoiceFragment> create(Provider<PdfManager> pdfManagerProvider) {
    return new ListInvoiceFragment_MembersInjector(pdfManagerProvider);
  }

  @Override
  public void injectMembers(ListInvoiceFragment instance) {
    injectPdfManager(instance, pdfManagerProvider.get());
  }

  /**
   * This direct write requires pdfManager to be non-private in ListInvoiceFragment.
   */
  public static void injectPdfManager(ListInvoiceFragment instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
