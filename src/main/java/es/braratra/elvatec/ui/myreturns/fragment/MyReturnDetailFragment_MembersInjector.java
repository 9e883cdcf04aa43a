/*
 * Injects the return-detail fragment's purchase repository, format manager and PDF manager from
 * Dagger providers. The constructor and create only hold the providers. injectMembers resolves
 * each one with get() at call time and passes it to a static setter that writes one field. The
 * setters are public and static, so a caller can fill a single field on an existing fragment
 * without providers.
 */
package es.braratra.elvatec.ui.myreturns.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class MyReturnDetailFragment_MembersInjector implements MembersInjector<MyReturnDetailFragment> {
  private final Provider<MyPurchaseRepository> myPurchaseRepositoryProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  public MyReturnDetailFragment_MembersInjector(
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<PdfManager> pdfManagerProvider) {
    this.myPurchaseRepositoryProvider = myPurchaseRepositoryProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.pdfManagerProvider = pdfManagerProvider;
  }

  public static MembersInjector<MyReturnDetailFragment> create(
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider,
      Provider<FormatManager> formatManagerProvider, Provider<PdfManager> pdfManagerProvider) {
    return new MyReturnDetailFragment_MembersInjector(myPurchaseRepositoryProvider, formatManagerProvider, pdfManagerProvider);
  }

  @Override
  public void injectMembers(MyReturnDetailFragment instance) {
    // Fields are set in repository, formatter, PDF order. Each get() is independent, so if one
    // provider throws, the earlier fields are already set and the later ones stay untouched.
    injectMyPurchaseRepository(instance, myPurchaseRepositoryProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
  }

  public static void injectMyPurchaseRepository(MyReturnDetailFragment instance,
      MyPurchaseRepository myPurchaseRepository) {
    instance.myPurchaseRepository = myPurchaseRepository;
  }

  public static void injectFormatManager(MyReturnDetailFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectPdfManager(MyReturnDetailFragment instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
