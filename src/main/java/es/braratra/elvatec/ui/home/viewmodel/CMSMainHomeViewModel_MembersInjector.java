/*
 * Sets the CMS repository, PDF manager and file download use case on a CMSMainHomeViewModel from
 * three stored providers. create or the constructor stores the providers, and injectMembers pulls
 * one value from each and hands it to a static setter that assigns the field directly. The setters
 * can also be used alone to replace a single field.
 */
package es.braratra.elvatec.ui.home.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.manager.PdfManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSMainHomeViewModel_MembersInjector implements MembersInjector<CMSMainHomeViewModel> {
  private final Provider<CMSRepository> mRepositoryProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  public CMSMainHomeViewModel_MembersInjector(Provider<CMSRepository> mRepositoryProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
  }

  public static MembersInjector<CMSMainHomeViewModel> create(
      Provider<CMSRepository> mRepositoryProvider, Provider<PdfManager> pdfManagerProvider,
      Provider<FileDownloadUseCase> fileDownloadUseCaseProvider) {
    return new CMSMainHomeViewModel_MembersInjector(mRepositoryProvider, pdfManagerProvider, fileDownloadUseCaseProvider);
  }

  // Calls get() on each provider once per call, in the order listed. If a provider throws, the
  // fields set before it stay set and the remaining fields are left untouched.
  @Override
  public void injectMembers(CMSMainHomeViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
    injectFileDownloadUseCase(instance, fileDownloadUseCaseProvider.get());
  }

  // Assigns directly with no null check, so the field must not be private. The other two setters
  // work the same way.
  public static void injectMRepository(CMSMainHomeViewModel instance, CMSRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectPdfManager(CMSMainHomeViewModel instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  public static void injectFileDownloadUseCase(CMSMainHomeViewModel instance,
      FileDownloadUseCase fileDownloadUseCase) {
    instance.fileDownloadUseCase = fileDownloadUseCase;
  }
}
