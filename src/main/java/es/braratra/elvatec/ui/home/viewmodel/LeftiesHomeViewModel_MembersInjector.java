/*
 * Sets the PDF manager and file download use case on a LeftiesHomeViewModel from two stored
 * providers. create or the constructor keeps the providers, and injectMembers takes one value from
 * each and assigns it through static setters that write the fields directly.
 */
package es.braratra.elvatec.ui.home.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase;
import es.braratra.elvatec.manager.PdfManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeftiesHomeViewModel_MembersInjector implements MembersInjector<LeftiesHomeViewModel> {
  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  public LeftiesHomeViewModel_MembersInjector(Provider<PdfManager> pdfManagerProvider,
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider) {
    this.pdfManagerProvider = pdfManagerProvider;
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
  }

  public static MembersInjector<LeftiesHomeViewModel> create(
      Provider<PdfManager> pdfManagerProvider,
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider) {
    return new LeftiesHomeViewModel_MembersInjector(pdfManagerProvider, fileDownloadUseCaseProvider);
  }

  // Calls get() once per provider on each call, setting the PDF manager first. If the second
  // provider throws, the PDF manager is already set.
  @Override
  public void injectMembers(LeftiesHomeViewModel instance) {
    injectPdfManager(instance, pdfManagerProvider.get());
    injectFileDownloadUseCase(instance, fileDownloadUseCaseProvider.get());
  }

  public static void injectPdfManager(LeftiesHomeViewModel instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  // Assigns with no null check, and it can also be called alone to replace just this field.
  public static void injectFileDownloadUseCase(LeftiesHomeViewModel instance,
      FileDownloadUseCase fileDownloadUseCase) {
    instance.fileDownloadUseCase = fileDownloadUseCase;
  }
}
